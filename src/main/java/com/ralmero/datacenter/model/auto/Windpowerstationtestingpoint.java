/*
 * Maps one row of the WINDPOWERSTATIONTESTINGPOINT table to a MyBatis-Plus entity whose primary
 * key is the string CODE column instead of a numeric ID. WindpowerstationtestingpointMapper is
 * typed on this class, and Lombok adds accessors plus equals and hashCode that also take in the
 * Model superclass state. The four limit fields are boxed Double, so a null stands for an empty
 * column and is not read as zero; code that compares readings against them must check for null
 * first.
 */
package com.ralmero.datacenter.model.auto;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 风电场测点信息
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("WINDPOWERSTATIONTESTINGPOINT")
public class Windpowerstationtestingpoint extends Model {

    /**
     * Version stamp for Java serialization, inherited through Model; changing it makes earlier
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;


    /**
     * 风电场测点编号
     */
    @TableId("CODE")
    private String code;

    /**
     * 测点名称
     */
    @TableField("NAME")
    private String name;

    /**
     * 测点描述
     */
    @TableField("MODEL")
    private String model;

    /**
     * 单位
     */
    @TableField("VALUEUNIT")
    private String valueunit;

    /**
     * 英文简称
     */
    @TableField("ENGLISHNAME")
    private String englishname;

    /**
     * 类型编号
     */
    @TableField("TYPEID")
    private String typeid;

    /**
     * 模型编号
     */
    @TableField("MODELID")
    private String modelid;

    /**
     * 最大值
     */
    @TableField("MAXVAL")
    private Double maxval;

    /**
     * 最小值
     */
    @TableField("MINVAL")
    private Double minval;

    /**
     * 合理最大值
     */
    @TableField("REASONABLEMAXVAL")
    private Double reasonablemaxval;

    /**
     * 合理最小值
     */
    @TableField("REASONABLEMINVAL")
    private Double reasonableminval;

    /**
     * 统编
     */
    @TableField("UNIFORMCODE")
    private String uniformcode;

    /**
     * 短标识
     */
    @TableField("SHORTID")
    private String shortid;

    /**
     * 长标识
     */
    @TableField("LONGID")
    private String longid;

    /**
     * 风电场编号
     */
    @TableField("WINDPOWERSTATIONID")
    private String windpowerstationid;

    /**
     * 对应风机测点编号
     */
    @TableField("REALTIMEID")
    private String realtimeid;

}
