/*
 * Wraps the list of TemplateTypeBean entries shown in the sample comment inside the class.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TemplateTypeListBean implements Serializable {
    //"list":[{"id":"1","type_name":"吊顶导购","content":"开业吊顶导购界面，根据类型对吊顶造型进行引导"}
    // ,{"id":"2","type_name":"空间示例推荐","content":"样板间推荐类型"}]
    public List<TemplateTypeBean> getList() {
        // A null list yields a fresh empty ArrayList on each call, so adding to the result stores
        // nothing in the bean.
        return list==null?new ArrayList<>():list;
    }

    public void setList(List<TemplateTypeBean> list) {
        this.list = list;
    }

    private List<TemplateTypeBean> list;
}
