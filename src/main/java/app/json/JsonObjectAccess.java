/*
 * Declares keyed read and write access to a JSON object, returning nested objects, arrays and
 * scalar values through the access types of this package. Typed getters take a default or a create
 * flag that decides what comes back for an absent key.
 */
package app.json;

import java.util.ArrayList;

import org.json.JSONObject;

public interface JsonObjectAccess
{
	int length ();
	
	boolean putString (String key, String value);
	boolean putJsonValue (String key, JsonValue value);
	
	boolean has (String key);
	boolean remove (String key);
		
	JsonObjectWrapper copy ();

	JSONObject getJsonObject ();
	void putAll (JsonObjectAccess otherObject); // copy only non-null values
	JsonObjectAccess getObject (String key, boolean createIfNull);
	JsonValueWrapper getValue (String key, boolean createIfNull);
	JsonArrayAccess getArray (String key);
	JsonArrayAccess getArrayOrNull (String key);
	Boolean getBoolean (String key, Boolean defaultValue);
	Double getDouble (String key, Double defaultValue);
	Float getFloat (String key);
	Integer getInteger (String key);
	Long getLong (String key);
	String getString (String key, String defaultValue);
	ArrayList keys ();
	
	String toJsonString ();
	
	@Override
	String toString ();
}
