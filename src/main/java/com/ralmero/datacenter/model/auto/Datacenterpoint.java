/*
 * Maps one DATACENTERPOINT row: ID is the primary key, NAME a plain column; extending MyBatis-Plus
 * Model adds ActiveRecord-style calls on the instance itself.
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
 * 数据中心测点信息
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("DATACENTERPOINT")
public class Datacenterpoint extends Model {

    /**
     * Stream version for Model, which implements Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 测点编号
     */
    @TableId("ID")
    private String id;

    /**
     * 测点名称
     */
    @TableField("NAME")
    private String name;

}
