/*
 * Holds metadata for an animated item together with a flight path between two on-screen views. The
 * view-based constructor records the screen position of the top-left corner of each view and the
 * target's size. It then builds a quadratic curve from the start point to the target point. The
 * no-arg constructor leaves every field at its default and the path null, so callers fill the
 * values through the setters.
 */
package live.vopa.base.bean;

import android.graphics.Path;
import android.view.Gravity;
import android.view.View;

import unnamed.CoroutineLauncher;

/**
 *  动画模型
 */

public class AnimFaceBean {

    private String id;

    private String name;

    private int status;

    private String price;

    private String sort;

    private int interval_time;

    private String  special_running;

    private String  special_start;

    private String  special_end;

    private String  pit_start;

    private String  pit_end;

    private String picture;

    private String show_time;

    private int nobility_id;

    /**
     * Top-left screen corners of the start and target views, as returned by getLocationOnScreen.
     */
    private int startX,startY,toX,toY;

    /**
     * Size of the target view only, not of the start view.
     */
    private int width,height;

    private Path path;

    /**
     * location picks which side the curve bulges toward when the two points share an X or a Y.
     */
    public AnimFaceBean(View start,View to ,int location){
        int[] point=new int[2];
        start.getLocationOnScreen(point);
        int startX=point[0];
        int startY=point[1];
        int[] point2=new int[2];
        to.getLocationOnScreen(point2);
        int toX=point2[0];
        int toY=point2[1];
        this.startX=startX;
        this.startY=startY;
        this.toX=toX;
        this.toY=toY;
        width=to.getWidth();
        height=to.getHeight();

        Path path=new Path();
        path.moveTo(startX,startY);
        // If both X and Y are equal, this branch wins and the curve bulges sideways.
        if(startX==toX){
           // Gravity.START puts the control point dpToPx(50f) to the right of the start; any other
           // value puts it to the left.
           if(location==Gravity.START)
              path.quadTo(startX+CoroutineLauncher.dpToPx(50f),startY,toX,toY);
           else
              path.quadTo(startX-CoroutineLauncher.dpToPx(50f),startY,toX,toY);
        }else if(startY==toY){
            // Gravity.TOP lifts the control point above the start by dpToPx(80f) at the horizontal
            // midpoint; any other value drops it below.
            if(location==Gravity.TOP)
               path.quadTo((startX+toX)/2f,startY-CoroutineLauncher.dpToPx(80f),toX,toY);
            else
               path.quadTo((startX+toX)/2f,startY+CoroutineLauncher.dpToPx(80f),toX,toY);
        }else
            path.quadTo((startX+toX)/2f,(startY+toY)/2f-CoroutineLauncher.dpToPx(80f),toX,toY);
        this.path=path;
    }



    /**
     * Leaves path null, so getPath returns null until setPath is called.
     */
    public  AnimFaceBean(){}

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public int getInterval_time() {
        return interval_time;
    }

    public String getName() {
        return name;
    }

    public int getNobility_id() {
        return nobility_id;
    }

    public Path getPath() {
        return path;
    }

    public String getPicture() {
        return picture;
    }

    public String getPit_end() {
        return pit_end;
    }

    public String getPit_start() {
        return pit_start;
    }

    public String getPrice() {
        return price;
    }

    public String getShow_time() {
        return show_time;
    }

    public String getSort() {
        return sort;
    }

    public String getSpecial_end() {
        return special_end;
    }

    public String getSpecial_running() {
        return special_running;
    }

    public String getSpecial_start() {
        return special_start;
    }

    public int getStartX() {
        return startX;
    }

    public int getStartY() {
        return startY;
    }

    public int getStatus() {
        return status;
    }

    public int getToX() {
        return toX;
    }

    public int getToY() {
        return toY;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterval_time(int interval_time) {
        this.interval_time = interval_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNobility_id(int nobility_id) {
        this.nobility_id = nobility_id;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPit_end(String pit_end) {
        this.pit_end = pit_end;
    }

    public void setPit_start(String pit_start) {
        this.pit_start = pit_start;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSpecial_end(String special_end) {
        this.special_end = special_end;
    }

    public void setSpecial_running(String special_running) {
        this.special_running = special_running;
    }

    public void setSpecial_start(String special_start) {
        this.special_start = special_start;
    }

    public void setStartX(int startX) {
        this.startX = startX;
    }

    public void setStartY(int startY) {
        this.startY = startY;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToX(int toX) {
        this.toX = toX;
    }

    public void setToY(int toY) {
        this.toY = toY;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
