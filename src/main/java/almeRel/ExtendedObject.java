/*
 * Adds a primary key and four integer attributes, all starting at -1, to the flag-carrying status
 * object. It extends cloning so that attribute A is copied along with the base flags and key when
 * the source is also of this type.
 */
package almeRel;

public class ExtendedObject extends StatusObject {

	private int primaryKey = -1;
	
	@Override
	public int getPrimaryKey()
	{
		return primaryKey;
	}
	
	@Override
	public void setPrimaryKey(int key)
	{
		primaryKey = key;
	}	
	
	private int attributeA = -1;
	
	public int getAttributeA()
	{
		return attributeA;
	}
	
	public void setAttributeA(int attributeA)
	{
		this.attributeA = attributeA;
	}
	
	@Override
	public void cloneGMDAttributes(StatusObject obj)
	{
		super.cloneGMDAttributes(obj);
		
		// Attributes B, C and D are never copied. A source of another StatusObject type leaves A
		// unchanged.
		if(obj instanceof ExtendedObject)
		{
			setAttributeA(((ExtendedObject) obj).getAttributeA());
		}	
	}
	
	
	
	private int attributeB = -1;
	
	public int getAttributeB()
	{
		return attributeB;
	}
	
	public void setAttributeB(int attributeB)
	{
		this.attributeB = attributeB;
	}
	
	
	private int attributeC = -1;
	
	public int getAttributeC()
	{
		return attributeC;
	}
	
	public void setAttributeC(int attributeC)
	{
		this.attributeC = attributeC;
	}
	
	private int attributeD = -1;
	
	public int getAttributeD()
	{
		return attributeD;
	}
	
	public void setAttributeD(int attributeD)
	{
		this.attributeD = attributeD;
	}
}
