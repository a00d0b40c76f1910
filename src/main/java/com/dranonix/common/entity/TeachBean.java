/*
 * Wraps a list of teaching entries; each ListBean has a name, type, video path, image list and a
 * linked course with its own video path and title. All nested types are static and read-only.
 */
package com.dranonix.common.entity;

import java.util.List;

public class TeachBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String teaching_type;
        private String type;
        private String id;
        /**
         * Stays null unless set from outside, so check it before reading its title or video path.
         */
        private LinkCourse link_course;
        private List<TeachingImgBean> teaching_img;
        private String teaching_name;
        /**
         * Separate from LinkCourse's video_path; the entry and its linked course each keep their
         * own path.
         */
        private String video_path;

        public String getTeaching_type() {
            return teaching_type;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public LinkCourse getLink_course() {
            return link_course;
        }

        public List<TeachingImgBean> getTeaching_img() {
            return teaching_img;
        }

        public String getTeaching_name() {
            return teaching_name;
        }

        public String getVideo_path() {
            return video_path;
        }

        public static class LinkCourse {
            private String video_path;
            private String title;

            public String getVideo_path() {
                return video_path;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class TeachingImgBean {
            private String img_path;

            public String getImg_path() {
                return img_path;
            }
        }
    }
}
