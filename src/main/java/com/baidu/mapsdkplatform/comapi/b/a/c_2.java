package com.baidu.mapsdkplatform.comapi.b.a;

import java.io.File;
import java.util.Comparator;

// Orders files by the third "_"-separated part of their names, descending.
public class c_2 implements Comparator
{
    public c_2()
    {
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        File file = (File)obj;
        File file1 = (File)obj1;
        String[] parts = file.getName().split("_");
        // Names need three "_" parts or this throws. String order puts "9" before "10".
        return file1.getName().split("_")[2].compareTo(parts[2]);
    }
}
