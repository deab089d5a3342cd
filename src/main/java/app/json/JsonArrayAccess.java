/*
 * Declares index-based reads and string appends on a JSON array, returning nested objects and
 * arrays as access interfaces rather than raw org.json types.
 */
package app.json;

import org.json.JSONArray;

public interface JsonArrayAccess
{
	int length ();
	
	boolean remove ();
	
	JSONArray getJsonArray ();
	JsonObjectAccess getObjectAt (int n);
	JsonArrayAccess getArrayAt (int n);
	Boolean getBooleanAt (int n);
	Double getDouble (int n);
	Float getFloat (int n);
	Integer getInt (int n);
	Long getLong (int n);
	String getString (int n);
	
	boolean contains (Object value);
	
	String toJsonString ();

	boolean addString (String value);
}
