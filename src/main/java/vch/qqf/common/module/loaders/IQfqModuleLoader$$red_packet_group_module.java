/*
 * Adds one tab type, RED_PACKET_GROUP, to the shared type-name map, replacing any class already
 * stored under that name.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import app.redpacket.RedPacketGroupModule;

import vch.qqf.common.module.IQfqModule;

/**
 * 模块 red_packet_group_module 中以 @FactoryDataService 标注的模块类。
 */
public class IQfqModuleLoader$$red_packet_group_module implements IQfqModuleLoader {

    @Override
    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        map.put("RED_PACKET_GROUP", RedPacketGroupModule.class);
    }
}
