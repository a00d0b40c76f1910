/*
 * Holds the account, password and isRecord flag as public fields, and is Serializable so an
 * instance can be serialized as one object.
 */
package com.dranonix.login.entity;

import java.io.Serializable;

public class User implements Serializable {
    public String accout;
    public String password;
    public boolean isRecord;

    public User(String accout, String password,boolean isRecord) {
        this.accout = accout;
        this.password = password;
        this.isRecord = isRecord;
    }
}
