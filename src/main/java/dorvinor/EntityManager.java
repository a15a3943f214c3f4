/*
 * Keeps a table of Country objects keyed by their integer identifier, so callers can add, look up,
 * remove and enumerate the known countries and pick out those that are SimCountry instances.
 */
package dorvinor;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class EntityManager {
    Hashtable objIDToCountry = new Hashtable();

    /**
     * The first country stored under a key wins: adding again with an existing key leaves the
     * stored object in place and drops the new one.
     */
    public void add(int key, Country countryNew){
	Country country = (Country) objIDToCountry.get(new Integer(key));
	if(country==null){
	    objIDToCountry.put(new Integer(key), countryNew);
	}
    }

    public void remove(int key){
	Country country = (Country)objIDToCountry.get(new Integer(key));
	if(country!=null){
	    objIDToCountry.remove(new Integer(key));
	}
    }

    public Enumeration getAllEntities(){ 
	return objIDToCountry.elements();
    }

    public Country getEntity(int key){
	return (Country) objIDToCountry.get(new Integer(key));
    }

    public Enumeration getSimulatedObjects(){
	Vector returnVector = new Vector();
	Enumeration allEntities = objIDToCountry.elements();
	Country country;
	while (allEntities.hasMoreElements()){
	    country = (Country) allEntities.nextElement();
	    if(country!=null){
                 if(country instanceof SimCountry)
		    returnVector.addElement(country);
	    }
	}
	// Returns null rather than an empty enumeration when no stored country is a SimCountry, so
	// callers must check for null.
	Enumeration en = null;
	if(returnVector.size()>0){
	  en = (Enumeration) returnVector.elements();  
	}
	return en;
    }
}
