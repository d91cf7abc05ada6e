package fenlavel.model.views;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.RowSet;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

/**
 * Row class for TempVo, which holds transient values for the page. Several getters read the page
 * flow scope instead of the stored attribute.
 */
public class TempVORowImpl extends ViewRowImpl {

    /**
     * Constant order must match the attribute order of the view definition. index() is firstIndex
     * plus ordinal, so Dummy is 0, CoaIdTrans is 6 and LOVCoaVO1 is 7. Reordering or inserting a
     * constant shifts every later index and the named constants below.
     */
    public static enum AttributesEnum {
        Dummy {
            public Object get(TempVORowImpl obj) {
                return obj.getDummy();
            }

            public void put(TempVORowImpl obj, Object value) {
                obj.setDummy((String) value);
            }
        }
        ,
        CoaLov {
            public Object get(TempVORowImpl obj) {
                return obj.getCoaLov();
            }

            public void put(TempVORowImpl obj, Object value) {
                obj.setCoaLov((String) value);
            }
        }
        ,
        OrgIdTrans {
            public Object get(TempVORowImpl obj) {
                return obj.getOrgIdTrans();
            }

            public void put(TempVORowImpl obj, Object value) {
                obj.setOrgIdTrans((String) value);
            }
        }
        ,
        HoOrgIdTrans {
            public Object get(TempVORowImpl obj) {
                return obj.getHoOrgIdTrans();
            }

            public void put(TempVORowImpl obj, Object value) {
                obj.setHoOrgIdTrans((String) value);
            }
        }
        ,
        SlocIdTrans {
            public Object get(TempVORowImpl obj) {
                return obj.getSlocIdTrans();
            }

            public void put(TempVORowImpl obj, Object value) {
                obj.setSlocIdTrans((Integer) value);
            }
        }
        ,
        CldIdTrans {
            public Object get(TempVORowImpl obj) {
                return obj.getCldIdTrans();
            }

            public void put(TempVORowImpl obj, Object value) {
                obj.setCldIdTrans((String) value);
            }
        }
        ,
        CoaIdTrans {
            public Object get(TempVORowImpl obj) {
                return obj.getCoaIdTrans();
            }

            public void put(TempVORowImpl obj, Object value) {
                obj.setCoaIdTrans((Integer) value);
            }
        }
        ,
        LOVCoaVO1 {
            public Object get(TempVORowImpl obj) {
                return obj.getLOVCoaVO1();
            }

            public void put(TempVORowImpl obj, Object value) {
                // There is no typed setter for the accessor rowset, so the value is stored
                // directly at its index.
                obj.setAttributeInternal(index(), value);
            }
        };
        /**
         * Caches values(), which returns a new array copy on every call.
         */
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        public abstract Object get(TempVORowImpl object);

        public abstract void put(TempVORowImpl object, Object value);

        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * One past the last index: 0 + 8 = 8 with the current constants.
         */
        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }

            return vals;
        }
    }


    /**
     * Same EL helper as in the application module. It needs a current FacesContext and a non-null
     * result, because toString() is called on it.
     */
    public String resolvEl(String data) {
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        ValueExpression valueExp =
            elFactory.createValueExpression(elContext, data, Object.class);
        return valueExp.getValue(elContext).toString();
    }

    /**
     * These are taken from the enum, so they are correct only while the enum order matches the
     * view definition.
     */
    public static final int DUMMY = AttributesEnum.Dummy.index();
    public static final int COALOV = AttributesEnum.CoaLov.index();
    public static final int ORGIDTRANS = AttributesEnum.OrgIdTrans.index();
    public static final int HOORGIDTRANS =
        AttributesEnum.HoOrgIdTrans.index();
    public static final int SLOCIDTRANS = AttributesEnum.SlocIdTrans.index();
    public static final int CLDIDTRANS = AttributesEnum.CldIdTrans.index();
    public static final int COAIDTRANS = AttributesEnum.CoaIdTrans.index();
    public static final int LOVCOAVO1 = AttributesEnum.LOVCoaVO1.index();

    /**
     * This is the default constructor (do not remove).
     */
    public TempVORowImpl() {
    }

    /**
     * Gets the attribute value for Dummy using the alias name Dummy.
     * @return the Dummy
     */
    public String getDummy() {
        return (String) getAttributeInternal(DUMMY);
    }

    /**
     * Sets <code>value</code> as attribute value for Dummy using the alias name Dummy.
     * @param value value to set the Dummy
     */
    public void setDummy(String value) {
        setAttributeInternal(DUMMY, value);
    }


    /**
     * Gets the attribute value for CoaLov using the alias name CoaLov.
     * @return the CoaLov
     */
    public String getCoaLov() {
        return (String) getAttributeInternal(COALOV);
    }

    /**
     * Sets <code>value</code> as attribute value for CoaLov using the alias name CoaLov.
     * @param value value to set the CoaLov
     */
    public void setCoaLov(String value) {
        setAttributeInternal(COALOV, value);
    }


    /**
     * Gets the user's organisation id from the page flow scope.
     * @return the OrgIdTrans
     */

    public String getOrgIdTrans() {
        // Returns the page flow value on every call. A value stored through setOrgIdTrans is not
        // what this getter returns.
        return resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
    }

    /**
     * Sets <code>value</code> as attribute value for OrgIdTrans using the alias name OrgIdTrans.
     * @param value value to set the OrgIdTrans
     */
    public void setOrgIdTrans(String value) {
        setAttributeInternal(ORGIDTRANS, value);
    }


    /**
     * Gets the head office organisation id from the page flow scope.
     * @return the HoOrgIdTrans
     */
    public String getHoOrgIdTrans() {
        // Returns the page flow value on every call. A value stored through setHoOrgIdTrans is not
        // read back here.
        return resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}");
    }

    /**
     * Sets <code>value</code> as attribute value for HoOrgIdTrans using the alias name HoOrgIdTrans.
     * @param value value to set the HoOrgIdTrans
     */
    public void setHoOrgIdTrans(String value) {
        setAttributeInternal(HOORGIDTRANS, value);
    }


    /**
     * Gets the service location id from the page flow scope.
     * @return the SlocIdTrans
     */
    public Integer getSlocIdTrans() {
        // Reads the page flow value on every call. Non-numeric text makes parseInt throw
        // NumberFormatException, and a value stored through setSlocIdTrans is not read back here.
        return Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
    }

    /**
     * Sets <code>value</code> as attribute value for SlocIdTrans using the alias name SlocIdTrans.
     * @param value value to set the SlocIdTrans
     */
    public void setSlocIdTrans(Integer value) {
        setAttributeInternal(SLOCIDTRANS, value);
    }


    /**
     * Gets the cloud id from the page flow scope.
     * @return the CldIdTrans
     */
    public String getCldIdTrans() {
        // Returns the page flow value on every call. A value stored through setCldIdTrans is not
        // read back here.
        return resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}");
    }

    /**
     * Sets <code>value</code> as attribute value for CldIdTrans using the alias name CldIdTrans.
     * @param value value to set the CldIdTrans
     */
    public void setCldIdTrans(String value) {
        setAttributeInternal(CLDIDTRANS, value);
    }


    /**
     * Gets the attribute value for CoaIdTrans using the alias name CoaIdTrans.
     * @return the CoaIdTrans
     */
    public Integer getCoaIdTrans() {
        // setCoaNm in the application module reads this value to re-query the graph and table. A
        // null here reaches the bind unchanged.
        return (Integer) getAttributeInternal(COAIDTRANS);
    }

    /**
     * Sets <code>value</code> as attribute value for CoaIdTrans using the alias name CoaIdTrans.
     * @param value value to set the CoaIdTrans
     */
    public void setCoaIdTrans(Integer value) {
        setAttributeInternal(COAIDTRANS, value);
    }


    /**
     * Gets the attribute value for Lov_coa_vo1 using the alias name LOVCoaVO1.
     * @return the Lov_coa_vo1
     */

    public RowSet getLOVCoaVO1() {
        return (RowSet) getAttributeInternal(LOVCOAVO1);


    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(
        int index,
        AttributeDefImpl attrDef) throws Exception {
        // Indexes from firstIndex to count() - 1, currently 0 to 7, are served by the enum. Any
        // other index goes to the superclass.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index -
                                                 AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(
        int index,
        Object value,
        AttributeDefImpl attrDef) throws Exception {
        // put casts the value to the attribute's type, so a value of the wrong type throws
        // ClassCastException here.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index -
                                          AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
}
