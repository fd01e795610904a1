/*
 * Maps one WINDPOWERSTATIONPOINTNEW row keyed by CODE, with MODELID, UNIFORMCODE and
 * WINDPOWERSTATIONID as text columns; nothing in this class checks those values against other
 * tables. Lombok accessors follow the lowercase field names, such as getUniformcode and
 * getWindpowerstationid.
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
@TableName("WINDPOWERSTATIONPOINTNEW")
public class Windpowerstationpointnew extends Model {

    /**
     * Stream version for Model, which implements Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 风电场测点编号
     */
    @TableId("CODE")
    private String code;

    /**
     * 模型编号
     */
    @TableField("MODELID")
    private String modelid;

    /**
     * 统编
     */
    @TableField("UNIFORMCODE")
    private String uniformcode;

    /**
     * 风电场编号
     */
    @TableField("WINDPOWERSTATIONID")
    private String windpowerstationid;

}
