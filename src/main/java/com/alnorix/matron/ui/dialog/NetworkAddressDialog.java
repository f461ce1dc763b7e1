/*
 * Shows a bottom-sheet list of saved network addresses, plus a trailing row for adding one, and
 * lets the user pick, edit or delete entries. fillData loads the list from MySPUtils into datas.
 * The adapter keeps its own list holding the same objects. Every add, edit or delete writes datas
 * back through saveNetworkAddressList, which refreshes the adapter and persists the list. Row
 * clicks travel from ListItemHolder through AdapterListener to the dialog. Picking an entry
 * reports it to onItemClick and then dismisses, so close follows onItemClick.
 */
package com.alnorix.matron.ui.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.utils.MySPUtils;

import java.util.ArrayList;
import java.util.List;

public class NetworkAddressDialog extends BaseBottomDialogFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Optional outer callback; every use checks it for null, so the dialog also works without one.
     */
    private ListItemDialogListener dialogListener;
    private ListItemAdapter adapter;
    /**
     * Handles the real address rows. Delete removes the object from datas by reference, since
     * NetworkAddress does not override equals, and then saves. Edit opens a form that changes the
     * object in place.
     */
    private AdapterListener adapterListener = new AdapterListener() {
        @Override
        public void edit(NetworkAddress data) {
            showEditDialog(data);
        }

        @Override
        public void delete(NetworkAddress data) {
            datas.remove(data);
            saveNetworkAddressList();
        }

        @Override
        public void selected(NetworkAddress data) {
            if (dialogListener != null) {
                dialogListener.onItemClick(data);
            }
            // Dismissing triggers onDismiss, which calls close only after onItemClick has already
            // run.
            dismiss();
        }
    };
    /**
     * Master list loaded from storage; it is null until fillData runs, and it is the only list
     * that saveNetworkAddressList writes back.
     */
    private List<NetworkAddress> datas;
    /**
     * Used only for the trailing add row, whose edit and delete buttons are hidden, so only
     * selected can fire, and it opens the add form.
     */
    private AdapterListener appendListener = new AdapterListener() {
        @Override
        public void edit(NetworkAddress data) {

        }

        @Override
        public void delete(NetworkAddress data) {

        }

        @Override
        public void selected(NetworkAddress data) {
            showAppendDialog();
        }
    };
    /**
     * Only the close icon is wired to this listener.
     */
    private View.OnClickListener listener = v -> {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    };

    public static NetworkAddressDialog newInstance() {
        // The arguments bundle is empty; the dialog takes no parameters.
        Bundle bundle = new Bundle();
        NetworkAddressDialog ret = new NetworkAddressDialog();
        ret.setArguments(bundle);
        return ret;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        rv.setLayoutManager(linearLayoutManager);
        adapter = new ListItemAdapter();
        rv.setAdapter(adapter);
    }

    /**
     * Relies on the adapter created in initView, so it must run after it. The adapter copies the
     * loaded list into its own ArrayList, and a null result leaves only the add row.
     */
    @Override
    public void fillData() {
        ivClose.setOnClickListener(listener);
        adapter.setListener(adapterListener, appendListener);
        datas = MySPUtils.loadNetworkAddressList();
        adapter.setDatas(datas);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogListener != null) {
            dialogListener.close();
        }
    }

    public void setListener(ListItemDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Renders datas.size() + 1 rows: one per address, then a synthetic add row at the last
     * position. With an empty list there is exactly one row, at position 0, and it is the add row.
     */
    private static class ListItemAdapter extends RecyclerView.Adapter<ListItemHolder> {
        private List<NetworkAddress> datas = new ArrayList<>();
        private AdapterListener listener;
        private AdapterListener appendListener;

        public void setListener(AdapterListener listener, AdapterListener appendListener) {
            this.listener = listener;
            this.appendListener = appendListener;
        }

        /**
         * Replaces its contents instead of keeping the caller's list, so later changes to datas
         * only show after another setDatas call.
         */
        public void setDatas(List<NetworkAddress> datas) {
            this.datas.clear();
            if (datas != null) {
                this.datas.addAll(datas);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ListItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View ret = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_network_item, viewGroup, false);
            return new ListItemHolder(ret);
        }

        @Override
        public void onBindViewHolder(@NonNull ListItemHolder listItemHolder, int i) {
            // the last row is the "add address" entry
            if ((getItemCount() - 1) == i) {
                // The placeholder is neither editable nor deletable, so its edit and delete
                // buttons are hidden and a tap can only reach appendListener.selected.
                listItemHolder.initData(new NetworkAddress("添加地址", "", false, false), appendListener);
            } else {
                listItemHolder.initData(datas.get(i), listener);
            }
        }

        @Override
        public int getItemCount() {
            return datas.size() + 1;
        }
    }

    /**
     * Pushes datas into the adapter and then persists the whole list; each mutation of datas goes
     * through here, so storage and screen stay in step.
     */
    private void saveNetworkAddressList() {
        adapter.setDatas(datas);
        adapter.notifyDataSetChanged();
        MySPUtils.saveNetworkAddressList(datas);
    }

    /**
     * Holders are recycled, so initData rebinds the listener, the data and the click handlers on
     * every bind instead of only in the constructor.
     */
    private static class ListItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvContent;
        private TextView tvEdit;
        private TextView tvDelete;
        private AdapterListener listener;
        private NetworkAddress data;

        public ListItemHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }

        public void initData(NetworkAddress data, AdapterListener listener) {
            this.listener = listener;
            this.data = data;
            itemView.setOnClickListener(this);
            tvEdit.setOnClickListener(this);
            tvDelete.setOnClickListener(this);
            tvContent.setText(data.getName());
            tvEdit.setVisibility(data.isEditAble() ? View.VISIBLE : View.GONE);
            tvDelete.setVisibility(data.isDeleteAble() ? View.VISIBLE : View.GONE);
        }

        /**
         * Dispatches by view id: the edit and delete buttons map to their callbacks, and any other
         * id, which is the row itself, counts as a selection.
         */
        @Override
        public void onClick(View v) {
            if (listener != null) {
                int vId = v.getId();
                if (vId == R.id.tv_edit) {
                    listener.edit(data);
                } else if (vId == R.id.tv_delete) {
                    listener.delete(data);
                } else {
                    listener.selected(data);
                }
            }
        }

    }

    /**
     * Both fields are trimmed and must be non-empty, otherwise a toast is shown and the form stays
     * open. New entries are always editable and deletable, and they are appended at the end of
     * datas, just above the add row.
     */
    private void showAppendDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_network, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        EditText etName = view.findViewById(R.id.et_name);
        TextView etAddress = view.findViewById(R.id.et_address);
        Button btnSure = view.findViewById(R.id.bt_sure);
        Button btnCancel = view.findViewById(R.id.bt_cancel);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        tvTitle.setText("添加地址");
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    Toast.makeText(getContext(), "请填写名字", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                    Toast.makeText(getContext(), "请填写地址", Toast.LENGTH_LONG).show();
                    return;
                }
                NetworkAddress networkAddress = new NetworkAddress(etName.getText().toString().trim(),
                        etAddress.getText().toString().trim(), true, true);
                datas.add(networkAddress);
                saveNetworkAddressList();
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Reuses the add layout with the name field disabled, so only the address can change. The
     * object is edited in place; because the adapter holds the same reference,
     * saveNetworkAddressList shows and stores the new address without searching datas.
     */
    private void showEditDialog(NetworkAddress networkAddress) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_network, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        EditText etName = view.findViewById(R.id.et_name);
        TextView etAddress = view.findViewById(R.id.et_address);
        Button btnSure = view.findViewById(R.id.bt_sure);
        Button btnCancel = view.findViewById(R.id.bt_cancel);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        tvTitle.setText("修改地址");
        etName.setText(networkAddress.getName());
        etName.setEnabled(false);
        etAddress.setText(networkAddress.getAddress());
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                    Toast.makeText(getContext(), "请填写地址", Toast.LENGTH_LONG).show();
                    return;
                }
                networkAddress.setAddress(etAddress.getText().toString().trim());
                saveNetworkAddressList();
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_network_address;
    }

    public interface ListItemDialogListener {
        void onItemClick(NetworkAddress data);

        void close();
    }

    private interface AdapterListener {
        void edit(NetworkAddress data);

        void delete(NetworkAddress data);

        void selected(NetworkAddress data);
    }

    /**
     * Holder for one address; the two flags decide whether its row shows the edit and delete
     * buttons.
     */
    public static class NetworkAddress {
        private String name;
        private String address;
        private boolean isEditAble;
        private boolean isDeleteAble;

        public NetworkAddress(String name, String address, boolean isEditAble, boolean isDeleteAble) {
            this.name = name;
            this.address = address;
            this.isEditAble = isEditAble;
            this.isDeleteAble = isDeleteAble;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public boolean isEditAble() {
            return isEditAble;
        }

        public void setEditAble(boolean editAble) {
            isEditAble = editAble;
        }

        public boolean isDeleteAble() {
            return isDeleteAble;
        }

        public void setDeleteAble(boolean deleteAble) {
            isDeleteAble = deleteAble;
        }

    }
}
