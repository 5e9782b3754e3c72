package com.ixladex.api.search.alongway.result;

/**
 * Strings start empty and coordinates and times start at 0. A time of 0 reads as the Unix epoch,
 * not as a missing value.
 */
public class AlongWayResultPoi {
    public String       id;           //	String	POI唯一标识
    public String       name;          //	String	POI名称
    public String       title;          //	String	POI标题
    public double       lng;          //	double	POI的经度坐标
    public double       lat;          //	double	POI的纬度坐标
    public long         predict_eta;      //	long	整条路线预计到达时间（以Unix时间戳表示，位于出发点路径规划结果中）
    public long         predict_eda;      //	long	预计到达POI的时间（以Unix时间戳表示，为前一个POI的折线最后一点时间与行走到该POI时间之和，位于POI所在路径规划结果中）
    public long         waypoint_eta;     //	long	沿途终点的预计时间（与predict_eta一致）
    public long         waypoint_eda;     //	long	沿途终点的预计到达时间，为距离该终点最近的POI的时间与行走到该终点时间之和

    public AlongWayResultPoi()
    {
        id = new String();
        name = new String();
        title = new String();
        lng = 0;
        lat = 0;
        predict_eta = 0;
        predict_eda = 0;
        waypoint_eta = 0;
        waypoint_eda = 0;
    }
}
