/*
 * JSON adapter that wraps a delegate and changes its behaviour by kind. The factory stacks a
 * null-passing adapter over a Required check, so a JSON null is consumed before the check and only
 * built objects reach it. The other kinds convert numbers from the delegate into AtomicLong or
 * AtomicLongArray and write them back out.
 */
package app.net;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

import errors.ValidationException;
import json.ValueAdapter;
import jsonio.JsonInput;
import jsonio.JsonOutput;
import strings.StringHelpers;

/**
 * Kind 0 checks {@link Required} fields, 1 handles {@link AtomicLong}, 2 handles {@link AtomicLongArray},
 * any other kind passes JSON nulls through.
 */
public final class RequiredFieldAdapter extends ValueAdapter {
    public final int kind;
    public final ValueAdapter delegate;

    public RequiredFieldAdapter(ValueAdapter delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object read(JsonInput reader) {
        switch (this.kind) {
            case 0:
                Object nextObject = this.delegate.read(reader);
                // getDeclaredFields covers only the object's own class, so Required fields
                // inherited from a superclass are not checked; a null result from the delegate
                // throws NullPointerException here.
                Field[] declaredFields = nextObject.getClass().getDeclaredFields();
                int length = declaredFields.length;

                for (int i = 0; i < length; ++i) {
                    Field field = declaredFields[i];
                    if (field.getAnnotation(Required.class) != null) {
                        // Lets private fields be read.
                        field.setAccessible(true);

                        try {
                            if (field.get(nextObject) == null) {
                                // Primitive fields are read as boxed values, so they never fail
                                // this check.
                                throw new ValidationException("Missing required attribute " + field.getName());
                            }
                        } catch (IllegalAccessException e) {
                            throw new ValidationException(StringHelpers.concat("Missing required attribute ", field.getName()));
                        }
                    }
                }

                return nextObject;
            case 1:
                Number value = (Number) this.delegate.read(reader);
                // Example: 42 becomes AtomicLong 42, and 4.7 becomes 4 because longValue
                // truncates.
                return new AtomicLong(value.longValue());
            case 2:
                // Values are buffered because the array's length is unknown until endArray.
                List longList = new ArrayList();
                reader.beginArray();

                while (reader.hasNext()) {
                    Number number = (Number) this.delegate.read(reader);
                    longList.add(number.longValue());
                }

                reader.endArray();
                int size = longList.size();
                // Example: [3, 5] gives an AtomicLongArray of length 2 holding 3 and 5.
                AtomicLongArray array = new AtomicLongArray(size);

                for (int i = 0; i < size; ++i) {
                    array.set(i, ((Long) longList.get(i)).longValue());
                }

                return array;
            default:
                // token 9 is a JSON null
                if (reader.peek() == 9) {
                    reader.nextNull();
                    return null;
                }

                return this.delegate.read(reader);
        }
    }

    @Override
    public void write(JsonOutput writer, Object value) {
        switch (this.kind) {
            case 0:
                // Required fields are checked only when reading.
                this.delegate.write(writer, value);
                return;
            case 1:
                AtomicLong atomicLong = (AtomicLong) value;
                this.delegate.write(writer, atomicLong.get());
                return;
            case 2:
                AtomicLongArray array = (AtomicLongArray) value;
                writer.beginArray();
                int length = array.length();

                for (int i = 0; i < length; ++i) {
                    // Each element is written as a plain long inside one JSON array.
                    this.delegate.write(writer, array.get(i));
                }

                writer.endArray();
                return;
            default:
                if (value == null) {
                    // Writes a JSON null so the delegate never receives a null value.
                    writer.nullValue();
                    return;
                }

                this.delegate.write(writer, value);
        }
    }
}
