/*
 * Maps one WINDPOWERSTATION row: ID is the primary key and NAME a plain column; as a MyBatis-Plus
 * Model it inherits ActiveRecord-style persistence calls.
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
 * 风电场信息
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("WINDPOWERSTATION")
public class Windpowerstation extends Model {

    /**
     * Stream version for Model, which implements Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 风电场编号
     */
    @TableId("ID")
    private String id;

    /**
     * 风电场名称
     */
    @TableField("NAME")
    private String name;

}
