/*
 * Maintains one MINA TCP client connection that carries newline-delimited JSON push messages
 * between the driver app and a server. The constructor builds the connector asynchronously on a
 * one-thread executor. connnect() then dials the configured IP and port and blocks until a session
 * exists, and disContect() disposes everything. The inner handler turns each incoming line into a
 * PushMessageObject and forwards it as a broadcast or a service start. It also acknowledges pushed
 * messages, sends a heartbeat when the session goes idle, and broadcasts a failure when the
 * session closes.
 */
package com.torrovik.himogu.driver.services;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.receiver.MyReceiver;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.LineDelimiter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;
import org.apache.mina.filter.executor.ExecutorFilter;
import org.apache.mina.transport.socket.SocketSessionConfig;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class ConnectionManager {
    
    /**
     * Held weakly so the manager does not keep the caller's Context alive; disContect() replaces
     * it with null.
     */
    public WeakReference<Context> mContext;
    
    /**
     * Volatile because init() assigns it on the executor thread while connnect() and disContect()
     * read it from other threads; null until init() finishes and again after disContect().
     */
    public volatile NioSocketConnector mConnection;
    
    public ConnectionConfig mConfig;
    
    public IoSession mSession;
    
    public InetSocketAddress mAddress;
    
    /**
     * Seconds without reads or writes before sessionIdle fires on each new session, overriding the
     * 60 seconds set on the connector.
     */
    public int HEARTBEATRATE = 10;
    
    public ConnectionManager(ConnectionConfig mConfig) {
        this.mConfig = mConfig;
        mContext = new WeakReference<>(mConfig.getContext());
        // init() runs asynchronously, so a connnect() call made before it completes sees a null
        // connector and returns false.
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(new Runnable() {
            @Override
            public void run() {
                init();
            }
        });
    }
    
    private void init() {
        try {
            NioSocketConnector connector = new NioSocketConnector();
            // Outgoing strings are encoded as UTF-8 and terminated with the Unix line delimiter,
            // and incoming bytes are split into one String per line before reaching the handler.
            connector.getFilterChain().addLast("codec", new ProtocolCodecFilter(new TextLineCodecFactory(Charset.forName("utf-8"), LineDelimiter.UNIX.getValue(), LineDelimiter.DEFAULT.getValue())));
            // Placed after the codec so decoded messages reach the handler on executor threads
            // rather than on the I/O processor thread.
            connector.getFilterChain().addLast("exceutor", new ExecutorFilter());
            connector.setHandler(new DefaultHandler(mContext.get()));
            connector.setConnectTimeoutMillis(mConfig.getConnectionTimeout());
            connector.getSessionConfig().setKeepAlive(true);
            connector.getSessionConfig().setBothIdleTime(60);
            connector.getSessionConfig().setWriteTimeout(10);
            connector.getSessionConfig().setTcpNoDelay(true);
            mConnection = connector;
        } catch (Exception e) {
        }
    }
    
    public boolean connnect() {
        try {
            ConnectFuture connect;
            if (mConnection != null) {
                InetSocketAddress address = new InetSocketAddress(mConfig.getIp(), mConfig.getPort());
                mConnection.setDefaultRemoteAddress(address);
                connect = mConnection.connect();
                // Blocks the caller until the attempt completes or the configured connection
                // timeout expires; a failed attempt makes getSession() throw, which lands in the
                // catch and returns false.
                connect.awaitUninterruptibly();
                mSession = connect.getSession();
                SessionManager.getInstance().setSeesion(mSession);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Only mSession decides the result, so a connector that init() has not built yet yields
        // false.
        return mSession != null;
    }
    
    public void disContect() {
        if (mConnection == null) {
            return;
        }
        // dispose() shuts down the connector and its sessions; clearing the fields makes a second
        // call stop at the guard, and since init() is not run again this manager cannot connect
        // afterwards.
        mConnection.dispose();
        mConnection = null;
        mSession = null;
        mAddress = null;
        mContext = null;
    }
    
    public class DefaultHandler extends IoHandlerAdapter {
        public Context mContext;
        
        @Override
        public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
            super.exceptionCaught(session, cause);
        }
        
        @Override
        public void messageReceived(IoSession session, Object message) throws Exception {
            // A missing Context or a blank line drops the message without any reply.
            if (mContext != null && !TextUtils.isEmpty(message.toString())) {
                PushMessageObject pmo = new Gson().fromJson(message.toString(), PushMessageObject.class);
                Logger.t("message-receive").i(pmo.toString());
                // Pushed messages are broadcast to MyReceiver with their body and send time, then
                // acknowledged by writing a reply built from the message's data id on the same
                // session; an empty body is dropped without acknowledgement.
                if (pmo.getDataAction().equals("SERVER_SEND_MESSAGE")) {
                    if (!TextUtils.isEmpty(pmo.getMessageBody().toString())) {
                        Intent intent = new Intent(mContext, MyReceiver.class);
                        intent.setAction("SERVER_SEND_MESSAGE");
                        intent.putExtra("NOTIFICATION_JSON", pmo.getMessageBody().toString());
                        intent.putExtra("NOTIFICATION_SEND_TIME", pmo.getSendTime());
                        mContext.sendBroadcast(intent);
                        /** 向服务器回复信息已读 */
                        MessageObject messageObject = MessageObject.createReplyConfimMessage(mContext, pmo.getDataId());
                        session.write(messageObject.toJson());
                    } else {
                        return;
                    }
                } else if (pmo.getDataAction().equals("REPLY_CLIENT_SEND_GET_NO_READ_MESSAGE")) {
                    if (!TextUtils.isEmpty(pmo.getMessageBody().toString())) {
                        Intent intent = new Intent(mContext, MyReceiver.class);
                        intent.setAction("REPLY_CLIENT_SEND_GET_NO_READ_MESSAGE");
                        intent.putExtra("NOTIFICATION_JSON", pmo.getMessageBody().toString());
                        mContext.sendBroadcast(intent);
                    } else {
                        return;
                    }
                } else {
                    // Any other action goes to MinaService with the whole parsed object as the
                    // DATA extra; from Android O the service must be started as a foreground
                    // service.
                    Intent intent = new Intent(mContext, MinaService.class);
                    intent.putExtra("DATA", pmo);
                    intent.setAction("ACTION_CONNECTION_STATE");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mContext.startForegroundService(intent);
                    } else {
                        mContext.startService(intent);
                    }
                }
            }
        }
        
        @Override
        public void sessionOpened(IoSession session) throws Exception {
            super.sessionOpened(session);
        }
        
        @Override
        public void sessionClosed(IoSession session) throws Exception {
            super.sessionClosed(session);
            if (mContext != null) {
                // Reads the stored connection state with 0 as default; only when it equals the
                // PUSHDOWN constant is the close treated as expected, with no failure broadcast.
                int state = (int) new SharedPreferencesUtils(mContext, "").getData(Constant.ACTION_CONNECTION_MINA, 0);
                if (state != Constant.ACTION_CONNECTION_STATU_PUSHDOWN) {
                    Intent intent = new Intent(mContext, ConnectionBroadcost.class);
                    intent.setAction("ACTION_CONNECTION_STATU_FAILD");
                    mContext.sendBroadcast(intent);
                }
            }
        }
        
        @Override
        public void sessionCreated(IoSession session) throws Exception {
            super.sessionCreated(session);
            SocketSessionConfig sLaConfig = (SocketSessionConfig) session.getConfig();
            sLaConfig.setReceiveBufferSize(1024 * 1024 * 2);
            ((SocketSessionConfig) session.getConfig()).setKeepAlive(true);
            sLaConfig.setReadBufferSize(1024 * 1024 * 2);
            // SO_LINGER of 0 makes a close discard unsent data and reset the connection instead of
            // waiting.
            sLaConfig.setSoLinger(0);
            sLaConfig.setIdleTime(IdleStatus.BOTH_IDLE, HEARTBEATRATE);
            sLaConfig.setWriteTimeout(10);
            sLaConfig.setTcpNoDelay(true);
        }
        
        @Override
        public void sessionIdle(IoSession session, IdleStatus status) throws Exception {
            super.sessionIdle(session, status);
            if (status == IdleStatus.BOTH_IDLE) {
                //超时发送心跳
                Logger.t("send-heart-msg");
                String message = MessageObject.createHeartMO(mContext).toJson();
                Logger.i(message);
                session.write(message);
                /** 进行一次连接的判定，销毁连接 */
                if (session.getLastWriteTime() - session.getLastReadTime() > 30 * 1000) {
                    disContect();
                }
            }
        }
        
        private DefaultHandler(Context context) {
            this.mContext = context;
        }
    }
    
    
}
