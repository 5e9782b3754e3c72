package com.tallavan.map.model;

/**
 * 返回POI结果
 */

public class SearchResultData {
}
