/*
 * Maps a WINDTURBINETESTINGPOINTAI row by its ID column alone; the MyBatis-Plus Model base gives
 * it ActiveRecord-style calls keyed on that id.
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
 * 风机AI测点信息
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("WINDTURBINETESTINGPOINTAI")
public class Windturbinetestingpointai extends Model {

    /**
     * Stream version for Model, which implements Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 风机测点编号
     */
    @TableId("ID")
    private String id;

}
