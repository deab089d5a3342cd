/*
 * Converts between annotated Java objects and JSON wrapper objects using reflection, in both
 * directions. Serialization walks an object's declared fields through serializeObject and
 * writeField, recursing into nested objects and handing array fields to toJsonArray.
 * Deserialization creates an instance through DateConverter.newInstance and fills it through
 * readFields, readField and readArray. Each branch dispatches on the category returned by
 * Util.StaticHelpers.jsonTypeOfType, and enums travel as the string in their SerializedEnumName
 * annotation via enumToName and parseEnum. Fields must carry JsonField unless they are marked
 * JsonIgnore or are synthetic, and fields with generic types are rejected.
 */
package app.json;

import Util.DateConverter;

import android.net.Uri;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and keeps no state, so calls share nothing beyond the objects passed
 * in.
 */
public final class JsonConverter {

    /**
     * Builds a JSON array from arr, choosing the add method from elementType's JSON category, so
     * every element is cast to the same boxed type. Categories not listed fall to the default case
     * and add nothing. Enums and Uri values become strings and other objects are serialized
     * recursively. Any failure, including a ClassCastException from a mismatched element, is
     * rethrown as a JsonException whose cause is the original throwable.
     */
    public static JsonArrayWrapper toJsonArray(Object[] arr, Class<?> elementType) throws JsonException {
        try {
            final JsonArrayWrapper jsonArray = JsonArrayWrapper.create();
            for (final Object value : arr) {

                // The category depends only on elementType, not on the element, so the same branch
                // is taken for every element; for example, elementType Integer.class with {1, 2}
                // calls addInt twice.
                switch (Util.StaticHelpers.jsonTypeOfType(elementType)) {
                    case LONG:
                        jsonArray.addLong((Long) value);
                        break;
                    case STRING:
                        jsonArray.addString((String) value);
                        break;
                    case BOOLEAN:
                        jsonArray.addBoolean((Boolean) value);
                        break;
                    case INTEGER:
                        jsonArray.addInt((Integer) value);
                        break;
                    default:
                        break;
                    case FLOAT:
                        jsonArray.addFloat((Float) value);
                        break;
                    case DOUBLE:
                        jsonArray.addDouble((Double) value);
                        break;
                    case OBJECT:
                        // An array element type is rejected outright, so only one level of array
                        // nesting is written.
                        if (elementType.isArray())
                            throw new JsonException("Array of array not permitted.");
                        else if (elementType.isEnum())
                            jsonArray.addString(JsonConverter.enumToName(value));
                        else if (elementType.equals(Uri.class))
                            jsonArray.addString(value.toString());
                        else {
                            final JsonObjectAccess jsonValue;
                            try {
                                // Recurses through the element's own annotated fields; an element
                                // with an unannotated, non-synthetic field fails here.
                                jsonValue = serializeObject(value);
                            } catch (JsonException e) {
                                throw new JsonException("Failed to serialize object", e);
                            }
                            jsonArray.addObject(jsonValue);
                        }
                        break;
                    case JSON_OBJECT:
                        // Values already in JSON form are added as they are, without conversion.
                        jsonArray.addObject((JsonObjectAccess) value);
                        break;
                    case JSON_ARRAY:
                        synchronized (jsonArray) {
                            jsonArray.addValue((JsonArrayAccess) value);
                        }
                        break;
                }
            }
            return jsonArray;
        } catch (Throwable t) {
            // Catching Throwable also wraps JsonExceptions from nested calls, so callers see one
            // JsonException with the original as its cause.
            throw (JsonException) new JsonException("Failed to parse array").initCause(t);
        }
    }

    /**
     * reads all the JsonFields to an object
     *
     * @param jsonObject Json to read
     * @param object     Object to read to
     */
    public static <T> void readFields(final JsonObjectAccess jsonObject, final T object) throws JsonException {
        // getDeclaredFields visits only fields declared on the runtime class itself, so fields
        // inherited from superclasses are never read.
        for (Field field : object.getClass().getDeclaredFields()) {
            // JsonIgnore is checked first, so an ignored field may omit JsonField.
            if (field.isAnnotationPresent(annotations.JsonIgnore.class)) {
                continue;
            }
            if (!field.isAnnotationPresent(annotations.JsonField.class)) {
                // Synthetic fields, such as an inner class's hidden reference to its enclosing
                // instance, are skipped. Any other unannotated field aborts the read, leaving
                // fields already set in place.
                if (field.isSynthetic()) {
                    continue;
                }
                throw new JsonException("Field is missing annotation");
            }
            final annotations.JsonField annotation = field.getAnnotation(annotations.JsonField.class);
            if (annotation == null) {
                throw new JsonException("Failed to retrieve annotation");
            }
            final String key = annotation.key();
            final boolean allowNull = annotation.allowNull();
            // The annotation uses void.class to mean "not set". It is turned into null so
            // readField falls back to the declared field type.
            final Class<?> interfaceImplType = annotation.interfaceImplType() != void.class
                    ? annotation.interfaceImplType()
                    : null;

            // Accessibility is restored in the finally block only when it was changed here, so a
            // field that was already accessible stays accessible.
            final boolean accessibleBeforeRead = field.isAccessible();
            if (!accessibleBeforeRead) {
                field.setAccessible(true);
            }
            try {
                // For a parameterized type such as List<String>, getGenericType returns a
                // ParameterizedType rather than the raw Class, so the two differ and the field is
                // refused. Plain classes and arrays of non-generic components pass.
                if (field.getType() != field.getGenericType()) {
                    throw new JsonException("Lists Not Supported");
                }
                readField(jsonObject, object, field, key, allowNull, interfaceImplType);
            } finally {
                if (!accessibleBeforeRead) {
                    field.setAccessible(false);
                }
            }
        }
    }

    /**
     * Reads each element of jsonArray as arrayElementType and returns them in an array whose
     * runtime type is Object[], which readField copies into a typed array. Unreadable elements are
     * dropped, so the result may be shorter than the input. For example, for an enum whose names
     * are "a" and "b", the input ["a","x","b"] gives two entries, because parseEnum returns null
     * for "x".
     */
    public static Object[] readArray(Class<?> arrayElementType, JsonArrayAccess jsonArray)
            throws JsonException {
        final List<Object> tmp = new ArrayList<>();
        try {
            Object current;
            for (int i = 0; i < jsonArray.length(); i++) {
                // Reset for each element, so a branch that sets nothing, such as the default case,
                // leaves null and the element is skipped instead of repeating the previous value.
                current = null;
                switch (Util.StaticHelpers.jsonTypeOfType(arrayElementType)) {
                    case LONG:
                        current = jsonArray.getLong(i);
                        break;
                    case STRING:
                        current = jsonArray.getString(i);
                        break;
                    case BOOLEAN:
                        current = jsonArray.getBooleanOrNull(i);
                        break;
                    case INTEGER:
                        current = jsonArray.getInt(i);
                        break;
                    default:
                        break;
                    case FLOAT:
                        current = jsonArray.getFloat(i);
                        break;
                    case DOUBLE:
                        current = jsonArray.getDouble(i);
                        break;
                    case OBJECT:
                        if (arrayElementType.isArray())
                            throw new JsonException("Array of array not permitted.");
                        else if (arrayElementType.isEnum()) {
                            // A null name skips the element through continue; a name that no
                            // constant carries makes parseEnum return null, which the check below
                            // also drops.
                            final String name = jsonArray.getString(i);
                            if (name == null)
                                continue;
                            current = JsonConverter.parseEnum(arrayElementType, name);
                        } else if (arrayElementType.equals(Uri.class)) {
                            final Object obj = jsonArray.getString(i);
                            if (!(obj instanceof String)) {
                                continue;
                            }
                            try {

                                // Parse failures are swallowed, which leaves current null so the
                                // element is dropped.
                                current = Uri.parse((String) obj);
                            } catch (Exception ignored) {}
                        } else {
                            final JsonObjectAccess obj = jsonArray.getObject(i);
                            if (obj == null) {
                                continue;
                            }
                            // Each object element gets a fresh instance of arrayElementType filled
                            // field by field. Exceptions from readFields propagate unchanged,
                            // while InstantiationException is wrapped below.
                            current = DateConverter.newInstance(arrayElementType);
                            readFields(obj, current);
                        }
                        break;
                    case JSON_OBJECT:
                        current = jsonArray.getObject(i);
                        break;
                    case JSON_ARRAY:
                        current = jsonArray.getArray(i);
                        break;
                }
                // Nulls are never stored, so the returned array has no null entries.
                if (current != null)
                    tmp.add(current);
            }
        } catch (InstantiationException e) {
            throw new JsonException(e);
        }
        return tmp.toArray();
    }

    /**
     * Reads the JSON value under key, converts it to the field's type and assigns it to field on
     * obj. When given, interfaceImplType replaces the declared type for nested objects and for
     * array elements.
     */
    public static <T> void readField(JsonObjectAccess jsonObject, final T obj, final Field field,
            final String key, final boolean allowNull, final Class<?> interfaceImplType)
                    throws JsonException {
        try {
            final Class<?> type = field.getType();
            Object value = null;
            // Dispatch uses the declared field type, not the type of any value currently in the
            // field.
            switch (Util.StaticHelpers.jsonTypeOfType(type)) {
                case LONG:
                    value = jsonObject.getLong(key);
                    break;
                case STRING:
                    value = jsonObject.getString(key, null);
                    break;
                case BOOLEAN:
                    value = jsonObject.getBoolean(key, null);
                    break;
                case INTEGER:
                    value = jsonObject.getInteger(key);
                    break;
                default:
                    break;
                case FLOAT:
                    value = jsonObject.getFloat(key);
                    break;
                case DOUBLE:
                    value = jsonObject.getDouble(key, null);
                    break;
                case OBJECT:
                    if (type.isArray()) {
                        final JsonArrayAccess jsonArray = jsonObject.getArray(key);
                        if (jsonArray == null)
                            break;
                        final Class<?> componentType = type.getComponentType();
                        if (componentType == null) {
                            break;
                        }
                        // Array elements are read as interfaceImplType when it is set, so an array
                        // of an interface type can be filled with a concrete implementation.
                        value = readArray(interfaceImplType != null ? interfaceImplType : componentType, jsonArray);
                    } else if (type.isEnum()) {
                        final String name = jsonObject.getString(key, null);
                        if (name == null)
                            break;
                        value = JsonConverter.parseEnum(type, name);
                    } else if (type.equals(Uri.class)) {
                        final Object obj0 = jsonObject.getString(key, null);
                        if (!(obj0 instanceof String)) {
                            break;
                        }
                        try {
                            value = Uri.parse((String) obj0);
                        } catch (Exception ignored) {}
                    } else {
                        final JsonObjectAccess obj0 = jsonObject.getObject(key, false);
                        if (obj0 == null)
                            break;
                        // A new instance is created and filled recursively before assignment, so
                        // an object already in the field is replaced, not updated.
                        value = DateConverter.newInstance(interfaceImplType != null ? interfaceImplType : type);
                        readFields(obj0, value);
                    }
                    break;
                case JSON_OBJECT:
                    value = jsonObject.getObject(key, false);
                    break;
                case JSON_ARRAY:
                    value = jsonObject.getArrayOrNull(key);
                    break;
            }

            // Returning here keeps the field's existing value, such as a constructor default, when
            // the key is absent or unreadable. With allowNull the field is set to null instead.
            if (value == null && !allowNull) {
                return;
            }

            // readArray returns an Object[] that cannot be assigned to, say, a String[] field, so
            // its entries are copied into a new array of the target component type. For a String[]
            // field and three strings read, this creates String[3] and sets indices 0 to 2.
            if (type.isArray() && value instanceof Object[]) {
                final Object valueTmp = value;
                value = Array.newInstance(interfaceImplType != null ? interfaceImplType : type.getComponentType(),
                        ((Object[]) valueTmp).length);
                for (int i = 0; i < ((Object[]) valueTmp).length; i++) {
                    Array.set(value, i, ((Object[]) valueTmp)[i]);
                }
            }

            // An IllegalArgumentException from a type mismatch is rethrown as it is, so unlike
            // access errors it reaches the caller unwrapped.
            try {
                field.set(obj, value);
            } catch (IllegalArgumentException e) {
                throw e;
            }
        } catch (IllegalAccessException e) {
            throw new JsonException(e);
        } catch (InstantiationException e) {
            throw new JsonException(e);
        }
    }


    /**
     * Writes each declared, JsonField-annotated field of object into a new JSON object under its
     * annotation key, using the same ignore, synthetic and generic-type rules as readFields. A
     * field that fails to write aborts the whole call, so no partly built object is returned.
     */
    public static JsonObjectWrapper serializeObject(Object object) throws JsonException {
        final JsonObjectWrapper jsonObject = JsonObjectWrapper.create();
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(annotations.JsonIgnore.class)) {
                continue;
            }
            if (!field.isAnnotationPresent(annotations.JsonField.class)) {
                if (field.isSynthetic()) {
                    continue;
                }
                throw new JsonException("Field is missing annotation");
            }
            final annotations.JsonField annotation = field.getAnnotation(annotations.JsonField.class);
            if (annotation == null) {
                throw new JsonException("Failed to retrieve annotation");
            }
            final String key = annotation.key();
            final boolean allowNull = annotation.allowNull();

            final boolean accessibleBeforeRead = field.isAccessible();
            if (!accessibleBeforeRead) {
                field.setAccessible(true);
            }
            try {
                if (field.getType() != field.getGenericType()) {
                    throw new JsonException("Lists Not Supported");
                }
                writeField(jsonObject, object, field, key, allowNull);
            } finally {
                if (!accessibleBeforeRead) {
                    field.setAccessible(false);
                }
            }
        }
        return jsonObject;
    }

    /**
     * Reads field from object and puts it under key with the put method for the field's declared
     * JSON category. A null value is an error unless allowNull is set, in which case the key is
     * left out rather than written as JSON null.
     */
    public static void writeField(final JsonObjectWrapper jsonObject, final Object object, final Field field,
            final String key, final boolean allowNull) throws JsonException {
        try {
            // field.get boxes primitive values, so an int field arrives as an Integer and the
            // INTEGER cast succeeds.
            final Object value = field.get(object);
            if (value == null && !allowNull)
                throw new JsonException("Null value when not allowed");
            if (value == null)
                return;
            final Class<?> type = field.getType();
            switch (Util.StaticHelpers.jsonTypeOfType(type)) {
                case LONG:
                    jsonObject.putLong(key, (Long) value);
                    break;
                case STRING:
                    jsonObject.putString(key, (String) value);
                    break;
                case BOOLEAN:
                    jsonObject.putBoolean(key, (Boolean) value);
                    break;
                case INTEGER:
                    jsonObject.putInt(key, (Integer) value);
                    break;
                default:
                    break;
                case FLOAT:
                    jsonObject.putFloat(key, (Float) value);
                    break;
                case DOUBLE:
                    // putDouble and putObject take the value before the key, unlike the other put
                    // methods used here.
                    jsonObject.putDouble((Double) value, key);
                    break;
                case OBJECT:
                    if (type.isArray()) {
                        if (type.getComponentType() == null) {
                            break;
                        }
                        // The cast requires an array of references. An int[] or other primitive
                        // array fails the cast, and the ClassCastException handler turns that into
                        // a JsonException.
                        final JsonArrayAccess jsonArray = JsonConverter.toJsonArray((Object[]) value, type.getComponentType());
                        jsonObject.putArray(key, jsonArray);
                    } else if (type.isEnum()) {
                        jsonObject.putString(key, enumToName(value));
                    } else if (type.equals(Uri.class)) {
                        jsonObject.putString(key, value.toString());
                    } else {
                        final JsonObjectAccess jsonValue;
                        try {
                            // Recursion writes the nested object's own annotated fields as a child
                            // JSON object under key.
                            jsonValue = serializeObject(value);
                        } catch (JsonException e) {
                            throw new JsonException("Failed to serialize object", e);
                        }
                        jsonObject.putObject(jsonValue, key);
                    }
                    break;
                case JSON_OBJECT:
                    jsonObject.putObject((JsonObjectAccess) value, key);
                    break;
                case JSON_ARRAY:
                    jsonObject.putArray(key, (JsonArrayAccess) value);
                    break;
            }
        } catch (IllegalAccessException e) {
            throw new JsonException(e);
        } catch (ClassCastException e) {
            throw new JsonException(e);
        }
    }

    /**
     * Scans the constants of clazz in declaration order and returns the first one whose
     * SerializedEnumName value equals name, or null when none matches. Every constant checked
     * before a match must carry the annotation, or the scan stops with an exception. For example,
     * with constants A ("a") and B ("b"), name "b" checks A, then returns B. Callers in this class
     * check name for null before calling.
     */
    public static Enum parseEnum(final Class<?> clazz, final String name) throws JsonException {
        if (!clazz.isEnum()) {
            throw new JsonException("Invalid enum class type");
        }

        final Enum[] enumConstants = (Enum[]) clazz.getEnumConstants();
        if (enumConstants == null) {
            throw new JsonException("Invalid enum constants");
        }

        for (final Enum enumConstant : enumConstants) {
            try {
                // Each enum constant is backed by a field with the constant's name, and the
                // annotation is read from that field.
                final Field field = clazz.getDeclaredField(enumConstant.name());
                final annotations.SerializedEnumName serializedName = field.getAnnotation(annotations.SerializedEnumName.class);
                if (serializedName == null) {
                    throw new JsonException("Missing JsonEnumSerializedName annotation");
                }

                if (name.equals(serializedName.value())) {
                    return enumConstant;
                }
            } catch (NoSuchFieldException e) {
                throw new JsonException("Invalid enum declaration");
            }
        }
        return null;
    }

    /**
     * Returns the SerializedEnumName value of the constant, the string parseEnum matches against.
     * A non-enum or an unannotated constant gives a JsonException.
     */
    public static String enumToName(final Object enumObject) throws JsonException {
        try {
            if (!(enumObject instanceof Enum)) {
                throw new JsonException("Failed to parse enum. Object not an enum");
            }

            // Safe, checked
            Enum enumValue = (Enum) enumObject;
            // getField also searches public fields of superclasses, so a constant with its own
            // body, whose runtime class is a subclass of the enum, still finds the field declared
            // in the enum.
            final Field field = enumValue.getClass().getField(enumValue.name());
            final annotations.SerializedEnumName serializedName = field.getAnnotation(annotations.SerializedEnumName.class);
            if (serializedName == null) {
                throw new JsonException("Failed to parse enum. Missing JsonEnumSerializedName annotation");
            }

            return serializedName.value();
        } catch (NoSuchFieldException t) {
            throw new JsonException("Failed to parse enum. Invalid enum field");
        }
    }

    /**
     * Creates a new object of type clazz,
     * then calls readFields to read all the jsonFields
     * to the new object
     */
    public static <T> T deserialize(JsonObjectAccess jsonObject, Class<T> clazz) throws JsonException {
        final T obj;
        try {
            obj = DateConverter.newInstance(clazz);
            readFields(jsonObject, obj);
        } catch (InstantiationException e) {
            throw new JsonException("Failed to create object", e);
        } catch (JsonException e) {
            // A JsonException from readFields is wrapped with a parse message and kept as the
            // cause.
            throw new JsonException("Failed to parse object", e);
        }
        return obj;
    }

    /**
     * Instead of throwing a JsonException, returns a new empty JSON object, so callers cannot tell
     * a failed serialization from an object with no fields written.
     */
    public static JsonObjectWrapper serializeQuietly(Object object) {
        try {
            return serializeObject(object);
        } catch (JsonException e) {
            return JsonObjectWrapper.create();
        }
    }
}
