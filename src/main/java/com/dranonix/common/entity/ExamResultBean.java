/*
 * Holds a name, a score and its unit as public strings, set by the constructor.
 */
package com.dranonix.common.entity;

public class ExamResultBean{
    public String name;
    public String score;
    public String unit;

    public ExamResultBean(String name,String score,String unit){
        this.name = name;
        this.score = score;
        this.unit = unit;
    }
}
