/*
 * Holds a single JSON value that is never null, with JSON null represented by JSONObject.NULL and
 * unusable input by a dedicated marker object. Equality, hashing and the string form all depend on
 * the type code from Util.StaticHelpers.jsonTypeOf, where wrap treats code 1 as invalid and code 2
 * as null.
 */
package app.json;

import helpers.DbUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonValueWrapper implements JsonValue
{
	public static final Object nullValue = JSONObject.NULL;
	public static final Object invalidMarker = new Object ();

	public final Object value;

	/**
	 * Tries a JSON object, then a JSON array, then keeps the text itself, so "[1]" becomes an
	 * array wrapper while "42" stays the string "42", not a number.
	 */
	public static JsonValueWrapper parseValue (String value)
	{
		JsonObjectWrapper obj = JsonObjectWrapper.parse (value, false);
		if (obj != null)
			return new JsonValueWrapper (obj);
		JsonArrayWrapper arr = null;
		try { arr = new JsonArrayWrapper (new JSONArray (value)); } catch (Exception ex) { }
		if (arr != null)
			return new JsonValueWrapper (arr);
		return new JsonValueWrapper (value);
	}

	public JsonValueWrapper (Object _value)
	{
		if (_value == null)
			throw new IllegalArgumentException ("Argument cannot be null");
		value = _value;
	}

	public static JsonValueWrapper ofBoolean (boolean value)
	{
		return new JsonValueWrapper (value);
	}

	public static JsonValueWrapper ofInt (int value)
	{
		return new JsonValueWrapper (value);
	}

	public static JsonValueWrapper ofNull ()
	{
		return new JsonValueWrapper (nullValue);
	}

	public static JsonValueWrapper wrap (Object val)
	{
		int jsonType = Util.StaticHelpers.jsonTypeOf (val);
		if (val == null || jsonType == 2) // nil value
			return new JsonValueWrapper (nullValue);
		if (jsonType == 1) // invalid value
			return new JsonValueWrapper (invalidMarker);
		return new JsonValueWrapper (val);
	}

	public int getType ()
	{
		return Util.StaticHelpers.jsonTypeOf (value);
	}

	public JsonObjectAccess asObject ()
	{
		return DbUtil.toObject (value, true);
	}

	@Override public int hashCode ()
	{
		// Mixes in the type name so that values with the same text but different types usually
		// hash apart; all invalid values hash alike.
		int hash = new StringBuilder ().append (getType () == 1 ? "invalid" : value.toString ()).append (Util.StaticHelpers.typeName (getType ())).toString ().hashCode ();
		return hash;
	}

	@Override public boolean equals (Object obj)
	{
		if (obj == this)
			return true;
		if (obj == null || obj.getClass () != JsonValueWrapper.class)
			return false;
		JsonValueWrapper other = (JsonValueWrapper)obj;
		int type = getType ();
		if (type != other.getType ())
			return false;
		// Any two invalid values, or any two nulls, are equal whatever they hold.
		if (type == 1 || type == 2)
			return true;
		return DbUtil.equalValues (value, other.value);
	}

	@Override public String toString ()
	{
		return getType () == 1 ? "invalid" : value.toString ();
	}
}
