/*
 * Public mutable fields stay zero when JsonObjectHelper finds no entry.
 */
package com.ralmero.common.model;

/**
 * 测点值：状态、数值、时间（秒）
 */
public class DNAVal {

    public int Status;

    public double DValue;

    public int Time;
}
