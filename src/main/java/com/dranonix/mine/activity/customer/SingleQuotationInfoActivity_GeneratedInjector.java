/*
 * Declares the Hilt entry through which a SingleQuotationInfoActivity receives its injected
 * fields.
 */
package com.dranonix.mine.activity.customer;

public interface SingleQuotationInfoActivity_GeneratedInjector {
    void injectSingleQuotationInfoActivity(SingleQuotationInfoActivity singleQuotationInfoActivity);

}
