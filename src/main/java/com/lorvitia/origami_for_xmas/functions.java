package com.lorvitia.origami_for_xmas;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shared helper; ITEM_INFORMATION is the extra key that both activities use.
 */
public class functions {

    public functions() {
    }

    ////intent send
    public String ITEM_INFORMATION = "";

    //get the index of item in array
    public static int getIndexOfItemInArray(String arr[], String sd){
        // Null or empty array gives -1, the same as a value that was not found.
        if(arr !=null && arr.length >0)
        {
            ArrayList<String> list = new ArrayList<>(Arrays.asList(arr));
            // Uses equals, so the first matching entry wins and a null sd matches the first null
            // element.
            int result=list.indexOf(sd);
            list.clear();
            return result;
        }
        else
        {
            return -1;
        }
    }

    ///remove the tags in string
    public String removeTags(String s) {
        //replace <p></p> to empty string
        s = s.replace("<p></p>","");

        //find the index of < ; return - 1 if not found
        int iBeg = 0;
        // Cuts one leftmost "<...>" span per pass; e.g. "a<b>c" becomes "ac". A "<" without a
        // later ">" ends the loop and stays.
        while (iBeg != -1) {
            iBeg = s.indexOf("<");
            //find the index of > ; return - 1 if not found
            int iEnd = s.indexOf(">", iBeg);

            // both tags are found
            if (iBeg != -1 && iEnd != -1) {
                String start = s.substring(0, iBeg);
                String end = s.substring(iEnd + 1, s.length());
                s = start.concat(end);
            } else {
                // no complete tag left
                break;
            }
        }
        return s.trim();
    }
}
