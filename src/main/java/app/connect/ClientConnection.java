/*
 * Holds state for one connection driven on the handler thread of a MultiModeCallbacks: pending
 * callbacks, the last ConnectionResult and a flag for scheduled messages. connect, disconnect and
 * failPending first check they run on that handler's thread, so callers must post to it.
 * cancelScheduled removes messages 11 and 9 from the handler and clears the flag.
 */
package app.connect;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.Iterator;
import java.util.LinkedList;

import app.common.Preconditions;

public final class ClientConnection <O>{
    /**
     * Owner whose handler thread all state here belongs to.
     */
    public MultiModeCallbacks        manager; 
    public LinkedList                pending;      /** 记录当前未执行的任务  */
    public ConnectionResult           connectionResult;
    /**
     * While set, cancelScheduled clears messages 9 and 11 from the handler; when clear, it does
     * nothing.
     */
    public boolean                     scheduled;

    @WorkerThread
    public final void connect()
    {
        Preconditions.checkHandlerThread(manager.handler);
        
        throw null;
    }    
    
    
    
    @WorkerThread
    public final void cancelScheduled()
    {
        if (scheduled) {
            
            // A null object matches queued messages of that code whatever their obj.
            manager.handler.removeMessages(11, null);
            manager.handler.removeMessages(9, null);
            
            scheduled = false;
        }
    }
    
    @WorkerThread
    public final void disconnect()
    {
        Preconditions.checkHandlerThread(manager.handler);
        
        // Only the stored result is cleared; pending callbacks stay queued.
        connectionResult = null;
    }
    
    
    /** 清空所有未处理的任务  */
    @WorkerThread
    public final void failPending(Status status)
    {
        Preconditions.checkHandlerThread(manager.handler);
        
        // Entries are read as ResultCallback through the typed iterator, so each must be one; each
        // gets the same status.
        Iterator<ResultCallback> it = pending.iterator();
        while (it.hasNext())
            it.next().onResult(status);
        
        // Cleared after the loop rather than during it, which keeps the iterator valid; a callback
        // that throws leaves the list uncleared.
        pending.clear();
    }

    
}
