package com.ixladex.api.search.keyword.result;

/**
 * Result of a keyword search, handed from the engine to SearchKeywordListener.
 */
public class SearchKeywordResult {
}
