/*
 * Wraps a mutable org.json JSONArray behind JsonArrayAccess and synchronizes the accessors on the
 * wrapper. Reads go through wrapAt, which turns nested JSONObject and JSONArray elements into
 * fresh wrappers before DbUtil converts them to the requested type. Writes go through addValue,
 * which unwraps access wrappers back to raw org.json values. The array is shared, not copied, so
 * changes made through any wrapper or through the public field are visible everywhere.
 */
package app.json;

import helpers.DbUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonArrayWrapper implements JsonArrayAccess
{
	/**
	 * Public and replaceable; the synchronized methods lock the wrapper, not this array, so direct
	 * use of the field bypasses that locking.
	 */
	public JSONArray array;

	/**
	 * Returns null for a missing index; nested containers come back as new wrappers over the same
	 * JSONArray or JSONObject, so edits through them change this array.
	 */
	public Object wrapAt (int n)
	{
		Object obj = array.opt (n);
		if (obj == null)
			return null;
		if (obj instanceof JSONObject)
			obj = new JsonObjectWrapper ((JSONObject)obj);
		else if (obj instanceof JSONArray)
			obj = new JsonArrayWrapper ((JSONArray)obj);
		return obj;
	}

	/**
	 * Stores the raw JSONObject or JSONArray behind an access wrapper so the array holds only
	 * org.json values; always reports success.
	 */
	public boolean addValue (Object value)
	{
		Object value2 = value;
		if (value2 instanceof JsonObjectAccess)
			value2 = ((JsonObjectAccess)value2).getJsonObject ();
		else if (value instanceof JsonArrayAccess)
			value2 = ((JsonArrayAccess)value2).getJsonArray ();
		array.put (value2);
		return true;
	}

	public JsonArrayWrapper (JSONArray _array)
	{
		array = _array;
	}

	public static JsonArrayWrapper create ()
	{
		return new JsonArrayWrapper (new JSONArray ());
	}

	@Override
	public synchronized int length ()
	{
		return array.length ();
	}

	@Override
	public synchronized boolean remove ()
	{
		if (array.length () <= 0)
			return false;
		array.remove (0);
		return true;
	}

	@Override
	public synchronized JSONArray getJsonArray ()
	{
		return array;
	}

	@Override
	public synchronized JsonObjectAccess getObjectAt (int n)
	{
		return DbUtil.toObject (wrapAt (n), false);
	}

	@Override
	public synchronized JsonArrayAccess getArrayAt (int n)
	{
		return DbUtil.toArray (wrapAt (n), false);
	}

	@Override
	public synchronized Boolean getBooleanAt (int n)
	{
		return DbUtil.toBoolean (wrapAt (n), null);
	}

	@Override
	public synchronized Double getDouble (int n)
	{
		return DbUtil.toDouble (wrapAt (n), null);
	}

	@Override
	public synchronized Float getFloat (int n)
	{
		return DbUtil.toFloat (wrapAt (n));
	}

	@Override
	public synchronized Integer getInt (int n)
	{
		Integer n2 = DbUtil.toInteger (wrapAt (n));
		return n2 == null ? null : n2;
	}

	@Override
	public synchronized Long getLong (int n)
	{
		return DbUtil.toLong (wrapAt (n), null) ;
	}

	@Override
	public synchronized String getString (int n)
	{
		return DbUtil.toStringValue (wrapAt (n), null);
	}

	@Override
	public synchronized boolean contains (Object value)
	{
		Object valueLocal = value;
		int len = length ();
		for (int i = 0; i < len; ++i)
		{
			Object value2 = wrapAt (i);
			// compare JSON values with JSON values
			if (valueLocal instanceof JsonValue)
				value2 = JsonValueWrapper.wrap (value2);
			if (DbUtil.equalValues (valueLocal, value2))
				return true;
		}
		return false;
	}

	@Override
	public synchronized String toJsonString ()
	{
		// Pretty-prints with two-space indentation and falls back to an empty array literal if
		// serialization throws.
		try { return array.toString (2); } catch (Exception ex) {}
		return "[]";
	}

	@Override
	public synchronized String toString ()
	{
		String s = array.toString ();
		return s == null ? "[]" : s;
	}

	@Override
	public synchronized int hashCode ()
	{
		// Hashes the compact JSON text, so two wrappers over identical text hash alike.
		return toString ().hashCode ();
	}

	@Override
	public boolean equals (Object obj)
	{
		if (obj == this)
			return true;
		if (obj == null || obj.getClass () != JsonArrayWrapper.class)
			return false;
		JsonArrayWrapper other = (JsonArrayWrapper)obj;
		if (length () != other.length ())
			return false;
		int len = length ();
		if (len == 0)
			return true;
		for (int i = 0; i < len; ++i)
		{
			Object value;
			// Only this lock is held while reading; it is released before other.matchesAt takes
			// the other wrapper's lock, so the two locks are never held together.
			synchronized (this) { value = wrapAt (i); }
			// An element that reads as null makes the arrays unequal.
			if (value == null || ! other.matchesAt (i, value))
				return false;
		}
		return true;
	}

	public synchronized boolean matchesAt (int n, Object value)
	{
		Object value2 = wrapAt (n);
		if (value instanceof JsonValue)
			value2 = JsonValueWrapper.wrap (value2);
		return DbUtil.equalValues (value, value2);
	}

	public synchronized boolean addBoolean (boolean value)
	{
		// The primitive adders box the value and funnel through addValue, so they never fail.
		return addValue (value);
	}

	public synchronized boolean addDouble (double value)
	{
		return addValue (value);
	}

	public synchronized boolean addFloat (float value)
	{
		return addValue (value);
	}

	public synchronized boolean addInt (int value)
	{
		return addValue (value);
	}

	public synchronized boolean addLong (long value)
	{
		return addValue (value);
	}

	@Override
	public synchronized boolean addString (String value)
	{
		return addValue (value);
	}

	public synchronized boolean addObject (JsonObjectAccess value)
	{
		return addValue (value);
	}
}
