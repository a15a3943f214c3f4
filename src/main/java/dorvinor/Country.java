/*
 * Holds one country's name, population, object identifier and last recorded time, with plain
 * getters and setters that do no checking.
 */
package dorvinor;

public class Country {
    // attributes
    protected double myPopulation = 100.0;
    protected String myCountryName;
    /**
     * Stays -1 when the no-argument constructor is used, and the name then stays null; the
     * three-argument constructor fills all three values through the setters.
     */
    protected int    ObjectID = -1;
    protected double currentTime;

    // constructors
    public Country(){
    }

    public Country(int oID){
	ObjectID = oID;
    }
    
    public Country(String cName, double cPopu, int oID){
	setName(cName);
	setPopulation(cPopu);
	setObjectID(oID);
    }

    public void setName(String cName){
	myCountryName = cName;
    }
    public void setPopulation(double cPopu){
	myPopulation = cPopu;
    }
    public void setObjectID(int oID){
	ObjectID = oID;
    }
    public void setCurrentTime(double time){
	currentTime = time;
    }
    
    public double getPopulation(){
	return myPopulation;
    }
    public String getName(){
	return myCountryName;
    }
    public int getObjectID(){
	return ObjectID;
    }
    public double getCurrentTime(){
	return currentTime;
    }   
}
