/*
 * Maps one UNIFORMCODE row keyed by CODE, with DESCRIPTION beside it; the MyBatis-Plus Model base
 * adds ActiveRecord-style calls keyed on that code.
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
 * 统一编码信息
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("UNIFORMCODE")
public class Uniformcode extends Model {

    /**
     * Stream version for Model, which implements Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 统一编码
     */
    @TableId("CODE")
    private String code;

    /**
     * 描述
     */
    @TableField("DESCRIPTION")
    private String description;

}
