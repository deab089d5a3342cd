/*
 * Checked exception for JSON failures, carrying a message, a cause, or both.
 */
package app.json;

public final class JsonException extends Exception
{
	public JsonException (Exception ex)
	{
		super (ex);
	}
	
	public JsonException (String msg)
	{
		super (msg);
	}

	public JsonException (String msg, Exception ex)
	{
		super (msg, ex);
	}
}
