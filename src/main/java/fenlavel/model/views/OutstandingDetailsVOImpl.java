package fenlavel.model.views;

import java.sql.ResultSet;

import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;

/**
 * Unlike the graph and table view objects, this one has no CoaIdBind accessors.
 */
public class OutstandingDetailsVOImpl extends ViewObjectImpl {
    public OutstandingDetailsVOImpl() {
    }
    
    /**
     * Implemented for Named bind variable in ViewObject
     * @return Bind Value
     */
    public Integer getSlocIdBind() {
        return (Integer) ensureVariableManager().getVariableValue("SlocIdBind");
    }

    /**
     * Implemented for Named bind variable in ViewObject
     * @param value
     */
    public void setSlocIdBind(Integer value) {
        ensureVariableManager().setVariableValue("SlocIdBind", value);
    }

    /**
     * Implemented for Named bind variable in ViewObject
     * @return Bind Value
     */
    public String getOrgIdBind() {
        return (String) ensureVariableManager().getVariableValue("OrgIdBind");
    }

    /**
     * Implemented for Named bind variable in ViewObject
     * @param value
     */
    public void setOrgIdBind(String value) {
        ensureVariableManager().setVariableValue("OrgIdBind", value);
    }

    /**
     * Implemented for Named bind variable in ViewObject
     * @return Bind Value
     */
    public String getCldIdBind() {
        return (String) ensureVariableManager().getVariableValue("CldIdBind");
    }

    /**
     * Implemented for Named bind variable in ViewObject
     * @param value
     */
    public void setCldIdBind(String value) {
        ensureVariableManager().setVariableValue("CldIdBind", value);
    }
    
    /**
     * These overrides only delegate to the superclass. Unlike the graph and table objects, there
     * is no timing and no fetch-size tuning here.
     */
    protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams) {
        
        super.executeQueryForCollection(qc, params, noUserParams);
    }

    protected boolean hasNextForCollection(Object qc) {
        return super.hasNextForCollection(qc);
    }

    protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
        return super.createRowFromResultSet(qc, resultSet);
    }
    
    public long getQueryHitCount(ViewRowSetImpl viewRowSet) {
        return super.getQueryHitCount(viewRowSet);
    }
}
