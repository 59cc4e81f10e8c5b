package click;

public interface OnItemClickListener {
    void onItemClick(int position);
}
