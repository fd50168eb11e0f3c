// Stand-in for a Gson-like library's built-in adapters.
package jsonadapters;

import java.util.Date;
import json.DateAdapter;

public class StandardAdapters {
    public static SingleTypeFactory dateFactory = new SingleTypeFactory(Date.class, new DateAdapter(2, 2, Date.class), 0);
}
