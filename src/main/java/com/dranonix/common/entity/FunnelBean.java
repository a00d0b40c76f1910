/*
 * Holds three funnel counts as strings, with an int accessor only for the conversion count.
 */
package com.dranonix.common.entity;

public class FunnelBean {

    private String clieck_num;//点击量，pv
    private String convert_num;//转化量，点选量复选
    private String order_num;//询盘量

    public String getClieck_num() {
        return clieck_num;
    }

    public void setClieck_num(String clieck_num) {
        this.clieck_num = clieck_num;
    }

    public String getConvert_num() {
        return convert_num;
    }

    public void setConvert_num(String convert_num) {
        this.convert_num = convert_num;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    /**
     * Parses convert_num with Integer.parseInt. For null, blank, decimal or out-of-range text the
     * parse throws, the stack trace is printed and 0 is returned. Example: "12" gives 12, "1.5"
     * gives 0.
     */
    public int getConvertNum(){
        int i = 0;
        try {
            i = Integer.parseInt(convert_num);
        }catch (Exception e){
            e.printStackTrace();
        }
        return i;
    }

}
