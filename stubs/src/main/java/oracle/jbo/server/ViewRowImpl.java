// Stand-in for Oracle ADF's view row: attribute values by index, read and written through the row class's accessors.
package oracle.jbo.server;

import oracle.jbo.Row;

public class ViewRowImpl implements Row {
    ViewObjectImpl viewObject;
    Object[] values;

    public Object getAttribute(String name) {
        int index = viewObject.attributeIndex(name);
        try {
            return getAttrInvokeAccessor(index, viewObject.attributeDefs.get(index));
        } catch (Exception e) {
            throw unchecked(e);
        }
    }

    public void setAttribute(String name, Object value) {
        int index = viewObject.attributeIndex(name);
        try {
            setAttrInvokeAccessor(index, value, viewObject.attributeDefs.get(index));
        } catch (Exception e) {
            throw unchecked(e);
        }
    }

    public String[] getAttributeNames() {
        return viewObject.attributeDefs.stream().map(def -> def.name).toArray(String[]::new);
    }

    /**
     * The stored value; for a view accessor, its view object (created on first use) queried with
     * this row's values.
     */
    protected Object getAttributeInternal(int index) {
        AttributeDefImpl def = viewObject.attributeDefs.get(index);
        if (def.accessorViewObject == null) {
            return values[index];
        }
        if (values[index] == null) {
            values[index] = ViewObjectImpl.create(def.accessorViewObject, viewObject.connection);
        }
        ViewObjectImpl accessor = (ViewObjectImpl) values[index];
        // This stub caches one accessor view object per row, sets its bind variables from this
        // row's attributes, and re-runs its query on every read, then returns that view object
        // itself; ADF instead hands back a row set for the accessor.
        def.accessorParams.forEach((variable, attribute) ->
                                   accessor.setNamedWhereClauseParam(variable, getAttribute(attribute)));
        accessor.executeQuery();
        return accessor;
    }

    protected void setAttributeInternal(int index, Object value) {
        values[index] = value;
    }

    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    private static RuntimeException unchecked(Exception e) {
        return e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
    }
}
