/*
 * Serves a graph query and a table query, which are filtered by the same bind variables.
 * setBindVariables reads the service location, cloud and organisation ids from the page flow scope
 * through resolvEl. It binds them, with a fixed CoaIdBind of 2694, to both view objects and then
 * runs each one. setCoaNm later re-runs both queries with the CoaIdTrans value of TempVo's current
 * row. A view link ties the table view object to the details view object.
 */
package fenlavel.model.services;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.Row;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jbo.server.ViewObjectImpl;

import fenlavel.model.services.common.SLSSalesOutstandingAM;

public class SLSSalesOutstandingAMImpl extends ApplicationModuleImpl implements SLSSalesOutstandingAM {
    public SLSSalesOutstandingAMImpl() {
    }

    /**
     * Container's getter for OutstandingGraphVo.
     * @return OutstandingGraphVo
     */
    public ViewObjectImpl getOutstandingGraphVo() {
        return (ViewObjectImpl) findViewObject("OutstandingGraphVo");
    }

    /**
     * Container's getter for OutstandingTableVo.
     * @return OutstandingTableVo
     */
    public ViewObjectImpl getOutstandingTableVo() {
        return (ViewObjectImpl) findViewObject("OutstandingTableVo");
    }


    /**
     * Evaluates an EL expression against the current FacesContext and returns its value as text.
     * It must run during a JSF request, and the expression must resolve to a non-null value,
     * because toString is called on the result.
     */
    public String resolvEl(String data){  
            FacesContext fc = FacesContext.getCurrentInstance();
            Application app = fc.getApplication();
            ExpressionFactory elFactory = app.getExpressionFactory();
            ELContext elContext = fc.getELContext();
            ValueExpression valueExp =
                elFactory.createValueExpression(elContext, data, Object.class);
            return valueExp.getValue(elContext).toString();
        
        }      
    
    
    
    /**
    * Repopulates the VOs with bind parameters taken from the page flow scope
    */
    public void setBindVariables() {
        // GLBL_APP_SERV_LOC must hold numeric text, so "12" gives 12; otherwise parseInt throws
        // before any bind is set or any query runs.
        Integer slocId= Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        String cldId= resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}");
        String orgId= resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        ViewObjectImpl graphVo = getOutstandingGraphVo();
        graphVo.setNamedWhereClauseParam("SlocIdBind", slocId);
        graphVo.setNamedWhereClauseParam("OrgIdBind", orgId);
        graphVo.setNamedWhereClauseParam("CldIdBind", cldId);
        // Both view objects get the same four values, so the graph and the table are filtered
        // alike; CoaIdBind stays 2694 until setCoaNm replaces it.
        graphVo.setNamedWhereClauseParam("CoaIdBind", 2694);  
        graphVo.executeQuery();
        
        ViewObjectImpl tableVo = getOutstandingTableVo();
        tableVo.setNamedWhereClauseParam("SlocIdBind", slocId);
        tableVo.setNamedWhereClauseParam("OrgIdBind", orgId);
        tableVo.setNamedWhereClauseParam("CldIdBind", cldId);
        tableVo.setNamedWhereClauseParam("CoaIdBind", 2694);
        tableVo.executeQuery();
    }
    
    /**
     * Container's getter for TempVo.
     * @return TempVo
     */
    //TempVo,(Temporary Variables for storing transient values
    public ViewObjectImpl getTempVo() {
        return (ViewObjectImpl) findViewObject("TempVo");
    }
    
    /**
    * Re-queries the VOs with the COA selected in TempVo
    */
    public void setCoaNm() { 
       // With no current row in TempVo, nothing is re-queried, and a null CoaIdTrans is bound as
       // null. Only CoaIdBind changes; the other three bind values stay as setBindVariables left
       // them.
       Row temp = getTempVo().getCurrentRow();
        
        if( temp!= null) { 
             Integer coaId  = (Integer)temp.getAttribute("CoaIdTrans");           
            ViewObjectImpl graphVo = getOutstandingGraphVo();            
            graphVo.setNamedWhereClauseParam("CoaIdBind",coaId);
            graphVo.executeQuery();           
            ViewObjectImpl tableVo = getOutstandingTableVo();
            tableVo.setNamedWhereClauseParam("CoaIdBind",coaId);
            tableVo.executeQuery();
        } 
    }

    /**
     * Container's getter for OutstandingDetailsVo.
     * @return OutstandingDetailsVo
     */
    public ViewObjectImpl getOutstandingDetailsVo() {
        return (ViewObjectImpl) findViewObject("OutstandingDetailsVo");
    }

    /**
     * Container's getter for OutstandingTableTOOutstandingDetailsVL1.
     * @return OutstandingTableTOOutstandingDetailsVL1
     */
    public ViewLinkImpl getOutstandingTableTOOutstandingDetailsVL1() {
        return (ViewLinkImpl) findViewLink("OutstandingTableTOOutstandingDetailsVL1");
    }
    

}
