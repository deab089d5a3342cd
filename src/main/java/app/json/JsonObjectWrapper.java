/*
 * Wraps a mutable org.json JSONObject behind JsonObjectAccess and adds typed puts, merging,
 * diffing and structural equality. Reads pass through getRaw, which rewraps nested containers, and
 * then through a DbUtil converter; writes pass through putRaw, which unwraps access wrappers back
 * to raw org.json values. The wrapped JSONObject is shared rather than copied, so wrappers over
 * the same object see each other's changes.
 */
package app.json;

import helpers.DbUtil;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonObjectWrapper implements JsonObjectAccess
{
	private static final String emptyObjectLiteral = "{}";
	public final JSONObject jsonObject;

	/**
	 * Null for an absent key; nested containers become new wrappers over the same JSONObject or
	 * JSONArray, so edits through them change this object.
	 */
	public Object getRaw (String key)
	{
		Object obj = jsonObject.opt (key);
		if (obj == null)
			return null;
		if (obj instanceof JSONObject)
			obj = new JsonObjectWrapper ((JSONObject)obj);
		else if (obj instanceof JSONArray)
			obj = new JsonArrayWrapper ((JSONArray)obj);
		return obj;
	}
	
	/**
	 * Takes the value before the key, unlike the interface puts; any exception from
	 * JSONObject.put, such as for a non-finite number, is swallowed and reported as false.
	 */
	public boolean putRaw (Object value, String key)
	{
		try
		{
			Object value2 = value;
			if (value2 instanceof JsonObjectAccess)
				value2 = ((JsonObjectAccess)value2).getJsonObject ();
			else if (value instanceof JsonArrayAccess)
				value2 = ((JsonArrayAccess)value2).getJsonArray ();
			jsonObject.put (key, value2);
			return true;
		}
		catch (Exception ex) {}
		return false;
	}

	public JsonObjectWrapper (JSONObject _jsonObject)
	{
		jsonObject = _jsonObject;
	}

	public static JsonObjectWrapper create ()
	{
		return new JsonObjectWrapper (new JSONObject ());
	}
	
	/**
	 * For text that is not a JSON object, an empty object is returned when createIfInvalid is set
	 * and null otherwise; an array such as [1] counts as invalid here.
	 */
	public static JsonObjectWrapper parse (String jsonText, boolean createIfInvalid)
	{
		try
		{
			return new JsonObjectWrapper (new JSONObject (jsonText));
		}
		catch (Exception ex)
		{
			if (createIfInvalid)
				return new JsonObjectWrapper (new JSONObject ());
			return null;
		}
	}

	@Override
	public synchronized int length ()
	{
		return jsonObject.length ();
	}
	
	public synchronized boolean putBoolean (String key, boolean value)
	{
		return putRaw (value, key);
	}

	public synchronized boolean putDouble (double value, String key)
	{
		return putRaw (value, key);
	}

	public synchronized boolean putFloat (String key, float value)
	{
		return putRaw (value, key);
	}

	public synchronized boolean putInt (String key, int value)
	{
		return putRaw (value, key);
	}

	public synchronized boolean putLong (String key, long value)
	{
		return putRaw (value, key);
	}

	@Override
	public synchronized boolean putString (String key, String value)
	{
		return putRaw (value, key);
	}

	public synchronized boolean putArray (String key, JsonArrayAccess value)
	{
		return putRaw (value, key);
	}

	public synchronized boolean putObject (JsonObjectAccess value, String key)
	{
		return putRaw (value, key);
	}

	@Override
	public synchronized boolean putJsonValue (String key, JsonValue value)
	{
		// Requires a JsonValueWrapper; any other JsonValue fails the cast with ClassCastException.
		// The wrapped value goes through putRaw, so a wrapped access object is unwrapped first.
		return putRaw (((JsonValueWrapper)value).value, key);
	}

	@Override
	public synchronized JsonObjectWrapper copy ()
	{
		// Deep copy by round-tripping through JSON text, so nested objects are not shared; text
		// that fails to reparse yields an empty object.
		return JsonObjectWrapper.parse (jsonObject.toString (), true);
	}

	@Override
	public synchronized boolean has (String key)
	{
		return jsonObject.has (key);
	}
	
	@Override
	public synchronized boolean remove (String key)
	{
		// org.json returns the previous value, so true means the key was present, including when
		// it held JSONObject.NULL.
		Object obj = jsonObject.remove (key);
		return obj != null;
	}
	
	@Override
	public synchronized JsonArrayAccess getArray (String key)
	{
		Object obj = getRaw (key);
		return DbUtil.toArrayOrNull (obj);
	}
	
	@Override
	public synchronized JsonObjectAccess getObject (String key, boolean createIfNull)
	{
		Object obj = getRaw (key);
		return DbUtil.toObject (obj, createIfNull);
	}
	
	@Override
	public synchronized JsonValueWrapper getValue (String key, boolean createIfNull)
	{
		Object obj = getRaw (key);
		if (obj == null)
		{
			// Since wrap maps null to the JSON null value, an absent key yields a wrapper of
			// JSONObject.NULL here.
			if (createIfNull)
				return JsonValueWrapper.wrap (null);
			return null;
		}
		return JsonValueWrapper.wrap (obj);
	}

	@Override
	public synchronized JsonArrayAccess getArrayOrNull (String key)
	{
		Object obj = getRaw (key);
		return DbUtil.toArray (obj, false);
	}
	
	@Override
	public synchronized Boolean getBoolean (String key, Boolean defaultValue)
	{
		Object obj = getRaw (key);
		return DbUtil.toBoolean (obj, defaultValue);
	}

	@Override
	public synchronized Double getDouble (String key, Double defaultValue)
	{
		Object obj = getRaw (key);
		return DbUtil.toDouble (obj, defaultValue);
	}

	@Override
	public synchronized Float getFloat (String key)
	{
		Object obj = getRaw (key);
		return DbUtil.toFloat (obj);
	}

	@Override
	public synchronized Integer getInteger (String key)
	{
		Object obj = getRaw (key);
		Integer n = DbUtil.toInteger (obj);
		return n == null ? null : n;
	}

	@Override
	public synchronized Long getLong (String key)
	{
		Object obj = getRaw (key);
		return DbUtil.toLong (obj, null);
	}
	
	@Override
	public synchronized String getString (String key, String defaultValue)
	{
		Object obj = getRaw (key);
		return DbUtil.toStringValue (obj, defaultValue);
	}

	@Override
	public synchronized ArrayList keys ()
	{
		// Returns a snapshot list of the keys, so later changes to the object do not alter it.
		ArrayList arr = new ArrayList ();
		Iterator<String> it = jsonObject.keys ();
		while (it.hasNext ())
		{
			String s = it.next ();
			arr.add (s);
		}
		return arr;
	}

	@Override
	public synchronized JSONObject getJsonObject ()
	{
		return jsonObject;
	}

	@Override
	public synchronized void putAll (JsonObjectAccess otherObject) // copy only non-null values
	{
		// Values are read from the other object's underlying JSONObject; nested objects and arrays
		// are stored by reference, so afterwards both objects share them.
		JSONObject jo = otherObject.getJsonObject ();
		JsonObjectWrapper wrapper = new JsonObjectWrapper (jo);
		Iterator<String> it = jo.keys ();
		while (it.hasNext ())
		{
			String key = it.next ();
			Object value = wrapper.getRaw (key);
			// JSON nulls are skipped as well as absent keys, so a null in the source never
			// overwrites an existing key here.
			if (value == null || JSONObject.NULL.equals (value))
				continue;
			putRaw (value, key);
		}
	}

	public synchronized void clear ()
	{
		// Empties the object in place through its key iterator, so other wrappers of the same
		// JSONObject also see it empty.
		Iterator<String> it = jsonObject.keys ();
		while (it.hasNext ())
		{
			it.next ();
			it.remove ();
		}
	}

	@Override
	public synchronized String toJsonString ()
	{
		try { return jsonObject.toString (2); } catch (Exception ex) {}
		return emptyObjectLiteral;
	}

	@Override
	public synchronized String toString ()
	{
		String s = jsonObject.toString ();
		return s == null ? emptyObjectLiteral : s;
	}
	
	@Override
	public synchronized int hashCode ()
	{
		return toString ().hashCode ();
	}

	@Override
	public boolean equals (Object obj)
	{
		if (obj == this)
			return true;
		if (obj == null || obj.getClass () != JsonObjectWrapper.class)
			return false;
		JsonObjectWrapper other = (JsonObjectWrapper)obj;
		if (length () != other.length ())
			return false;
		if (length () == 0)
			return true;
		Iterator it = keys ().iterator ();
		while (it.hasNext ())
		{
			String key = (String)it.next ();
			Object value;
			// Only this lock is held during the read, and it is released before other.matchesValue
			// locks the other wrapper.
			synchronized (this)
			{
				value = getRaw (key);
			}
			if (value == null || ! other.matchesValue (value, key))
				return false;
		}
		return true;
	}
	
	public synchronized boolean matchesValue (Object value, String key)
	{
		Object value2 = getRaw (key);
		if (value instanceof JsonValue)
			value2 = JsonValueWrapper.wrap (value2);
		return DbUtil.equalValues (value, value2);
	}

	public synchronized JsonObjectWrapper diffFrom (JsonObjectAccess otherObject) // map keys to non-null values if value in 'this'
	                                                                              // is different from corresponding value in otherObject
	{
		// Only the keys of otherObject are visited, and the stored values are the other object's:
		// this {a:1,b:2} against other {a:1,b:3} yields {b:3} when equalValues judges 2 and 3
		// different. Keys found only in this are ignored, and a JSON null in other is not skipped.
		JsonObjectWrapper result = new JsonObjectWrapper (new JSONObject ());
		JSONObject jo = otherObject.getJsonObject ();
		JsonObjectWrapper wrapper = new JsonObjectWrapper (jo);
		Iterator<String> it = jo.keys ();
		while (it.hasNext ())
		{
			String key = it.next ();
			Object value = wrapper.getRaw (key);
			if (value == null)
				continue;
			if (! matchesValue (value, key))
				result.putRaw (value, key);
		}
		return result;
	}

	public synchronized JsonValueWrapper asValue ()
	{
		return new JsonValueWrapper (this);
	}
}
