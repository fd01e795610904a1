/*
 * Maps one row of the DATACENTER table to a MyBatis-Plus entity keyed by the numeric ID column,
 * with every other field bound to the column named in its @TableField. DatacenterMapper is typed
 * on this class, and Lombok adds accessors plus equals and hashCode that also take in the Model
 * superclass state.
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
 * 数据中心信息
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("DATACENTER")
public class Datacenter extends Model {

    /**
     * Version stamp for Java serialization, which this class inherits through Model; changing it
     * makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ROWID
     */
    @TableId("ID")
    private Long id;

    /**
     * 表编号
     */
    @TableField("TABLEID")
    private String tableid;

    /**
     * 表名
     */
    @TableField("TABLENAME")
    private String tablename;

    /**
     * 风电场编号
     */
    @TableField("WINDPOWERSTATIONID")
    private String windpowerstationid;

    /**
     * 表排序
     */
    @TableField("ORDERNO")
    private Integer orderno;

    /**
     * 预留1
     */
    @TableField("SPARE1")
    private String spare1;

    /**
     * 预留2
     */
    @TableField("SPARE2")
    private String spare2;

    /**
     * 预留3
     */
    @TableField("SPARE3")
    private String spare3;

}
