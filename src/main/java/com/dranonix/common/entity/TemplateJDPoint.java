/*
 * Describes a named point with a direction, x and y coordinates and the products attached to it,
 * all read-only.
 */
package com.dranonix.common.entity;

import java.util.List;

public class TemplateJDPoint {
    private String direction;
    /**
     * Primitive doubles default to 0.0, so an unset coordinate reads as zero rather than null.
     */
    private double y_point;
    private double x_point;
    private String template_point_name;
    private List<ProductBean> product_list;

    public String getDirection() {
        return direction;
    }

    public double getY_point() {
        return y_point;
    }

    public double getX_point() {
        return x_point;
    }

    public String getTemplate_point_name() {
        return template_point_name;
    }

    public List<ProductBean> getProduct_list() {
        return product_list;
    }
}
