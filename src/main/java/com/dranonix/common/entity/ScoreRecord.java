/*
 * Public fields with no accessors: a count string and a list of ScoreRecordItem entries, each
 * holding id, event_name, jifen and create_date as raw strings.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class ScoreRecord implements Serializable{

    public String count;
    public List<ScoreRecordItem> list;

    public static class ScoreRecordItem {

        public String id;
        public String event_name;
        public String jifen;
        public String create_date;
    }
}
