/*
 * Holds one statistics entry's avg, max and min readings, which JsonObjectHelper fills in.
 */
package com.ralmero.common.model;

/**
 * 统计值：平均、最大、最小
 */
public class DNAStatVal {

    public DNAVal avg;

    public DNAVal max;

    public DNAVal min;
}
