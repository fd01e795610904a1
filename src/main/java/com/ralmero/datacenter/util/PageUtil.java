/*
 * Cuts one page out of a list as a subList view backed by that list. A null or empty list yields
 * null, and a page outside 1..pageCount yields a new empty list.
 */
package com.ralmero.datacenter.util;

import java.util.ArrayList;
import java.util.List;

public class PageUtil {

    public  static List startPage(List list,Integer pageNum,Integer pageSize)
    {
        if(list == null){
            return null;
        }
        if(list.size() == 0){
            return null;
        }
        Integer count = list.size(); //记录总数
        Integer pageCount = 0; //页数
        // This is ceiling division: 25 items with pageSize 10 give 3 pages. A pageSize of 0 throws
        // ArithmeticException here.
        if (count % pageSize == 0){
            pageCount = count / pageSize;
        } else {
            pageCount = count / pageSize + 1;
        }
        // A page before the first or past the last is empty.
        if (pageNum < 1 || pageNum > pageCount) {
            return new ArrayList();
        }
        int fromIndex = 0;   //开始索引
        int toIndex;     //结束索引

        // The last page stops at count, so page 3 of 25 spans indexes 20 to 25.
        if (pageNum.intValue() != pageCount.intValue()) {
            fromIndex = (pageNum - 1) * pageSize;
            toIndex = fromIndex + pageSize;
        } else {
            fromIndex = (pageNum - 1) * pageSize;
            toIndex = count;
        }
        List pageList = list.subList(fromIndex, toIndex);
        return pageList;
    }
}
