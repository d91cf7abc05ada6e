// Stand-in for Oracle ADF's variable manager: the values of a view object's declared bind variables.
package oracle.jbo.server;

import java.util.HashMap;
import java.util.Map;

public class VariableManager {
    private final Map<String, Object> values = new HashMap<>();

    void declare(String name) {
        values.put(name, null);
    }

    public Object getVariableValue(String name) {
        return values.get(declared(name));
    }

    public void setVariableValue(String name, Object value) {
        values.put(declared(name), value);
    }

    private String declared(String name) {
        if (!values.containsKey(name)) {
            throw new IllegalArgumentException("No bind variable " + name);
        }
        return name;
    }
}
