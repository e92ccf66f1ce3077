package com.elredor.generalStore.model;

/**
 * Marker Interface for GOM Objects with dependencies to license sensitive code
 * (libraries, runnables, objects, ...). This objects cannot be used from
 * within a thread that has not been granted with a license pool.
 * 
 */
public interface ILicenseInitialized {

}
