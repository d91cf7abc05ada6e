package fenlavel.model.views;

import java.sql.ResultSet;

import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;

public class OutstandingTableVOImpl extends ViewObjectImpl {
    public OutstandingTableVOImpl() {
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
    public Integer getCoaIdBind() {
        return (Integer) ensureVariableManager().getVariableValue("CoaIdBind");
    }

    /**
     * Implemented for Named bind variable in ViewObject
     * @param value
     */
    public void setCoaIdBind(Integer value) {
        ensureVariableManager().setVariableValue("CoaIdBind", value);
    }
  
    /**
     * Times only the main query. Unlike the graph object, it does not call getQueryHitCount here,
     * so this object's fetch size changes only when getQueryHitCount is called from elsewhere.
     */
    protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams) {        
          long before = System.currentTimeMillis();
        super.executeQueryForCollection(qc, params, noUserParams);
        long after = System.currentTimeMillis();
        System.out.println("Time taken to execute Table Query :"+(after-before));         
    }

    protected boolean hasNextForCollection(Object qc) {
        return super.hasNextForCollection(qc);
    }
    
    protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
        return super.createRowFromResultSet(qc, resultSet);
    }    

    /**
     * Same thresholds as the graph object: above 10000 rows gives 100, 501 to 10000 gives 50, and
     * 500 or fewer gives 1. For example, 20000 rows gives 100. Change both copies together.
     */
    public long getQueryHitCount(ViewRowSetImpl viewRowSet) {
        long value = super.getQueryHitCount(viewRowSet);
        System.out.println("Hit count :"+value);       
        if(value>10000){
            this.setFetchSize((short) 100);           
            System.out.println("fetch size:"+this.getFetchSize());
            System.out.println("Fetch mode:"+this.getFetchMode());
        }
        else
            if(value>500)
            {
                System.out.println("fetch size:"+this.getFetchSize());
                this.setFetchSize((short) 50);           
                System.out.println("fetch size:"+this.getFetchSize());
                System.out.println("Fetch mode:"+this.getFetchMode());
            }
            else
            {
                this.setFetchSize((short) 1);
            }
        
        return value;
    }  
}
