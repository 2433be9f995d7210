package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfBaseEventActivedWidget;
import com.talsalia.mkernel.kpf.KpfWidgetActionListener;

import java.awt.event.ActionListener;

/**
 * <b>KpfSwingActionEventHandleWidget</b>是处理组件Action事件的接口
 * <br>扩展<b>KpfBaseEventActivedWidget</b>,增加了对事件处理的扩展
 */
public interface KpfSwingActionEventHandleWidget extends KpfBaseEventActivedWidget{
       /**
        * 返回当前事件监听器。
        * @return ActionListener 返回当前事件监听器
        */
       public ActionListener getActionListener();

       /**
        * 给Swing组件指定一个事件监听器。
        * <p>注意：setActionListener()和addActionListener()方法的区别是，setActionListener()
        *方法在设置之前先删除组件上已有的其他所有listener。
        * @param actionLis ActionListener 要设置的事件监听器
        */
       public void setActionListener(ActionListener actionLis);

       /**
        * 为Swing组件添加一个事件监听器。
        * @param actionLis ActionListener 要添加的事件监听器
        */
       public void addActionListener(ActionListener actionLis);

       /**
        * 将指定的 listener 从被通知 action 的监听器列表中移除。
        * @param listener <b>ActionListener</b> 要移除的 listener
        */
       public void removeActionListener(ActionListener listener);

       /**
        * 给组件指定一个事件启动监听器。
        * <p>设置此组件的 <b>KpfWidgetActionListener</b>,该监听器将会监听组件的 action 事件。
        * <br>在其他所有<b>ActionListener</b>之前得到回掉。
        * @param listener <b>KpfWidgetActionListener</b> 要设置的 <b>KpfWidgetActionListener</b>
        */
       public void setWidgetActionListener(KpfWidgetActionListener listener);
       
       /**
        * 获得此组件的widget Action监听器。
        * @return KpfWidgetActionListener 当前的widget Action监听
        */
       KpfWidgetActionListener getWidgetActionListener();

       /**
        * <p>此方法说明此组件是否是异步处理组件，也就是其事件处理时，是否要锁定组件。</p>
        * @return boolean 是异步处理返回true，否则返回false
        */
       public boolean isAsynchronous();

       /**
        * <p>此方法说明此组件是否是异步处理组件，也就是其事件处理时，是否要锁定组件。</p>
        * @param aAsynchronous boolean <b>true</b>是异步处理，否则为<b>false</b>
        */
       public void setAsynchronous(boolean aAsynchronous);
}
