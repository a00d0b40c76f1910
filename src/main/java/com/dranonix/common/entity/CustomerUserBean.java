/*
 * Compares and hashes users by id, realname and jobtitle only, so jobtitle_uuid and headimg never
 * affect set or map lookups.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.Objects;

public class CustomerUserBean implements Serializable {
    public int id;
    public String jobtitle_uuid;
    public String realname;
    public String jobtitle;
    public String headimg;
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomerUserBean)) {
            return false;
        }
        // A null realname or jobtitle on this object throws inside the try and is caught, giving
        // false.
        try {
            CustomerUserBean user = (CustomerUserBean) o;
            return id == user.id
                    && realname.equals(user.realname)
                    && jobtitle.equals(user.jobtitle);
        } catch (Exception e) {
            return false;
        }
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(id, realname, jobtitle);
    }
}
