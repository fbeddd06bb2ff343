create table if not exists cust_main (id serial, branch_id text, cust_id text, cust_no text, ou_id text, usage_id text, cust_add text);
create table if not exists cust_license (id serial, cust_main_id bigint, authority text);
create table if not exists prod_main (id serial, branch_id text, prod_no text, prod_name text, isbn text, ou_id text);
create table if not exists dict_item (dict_type varchar(99), item_code varchar(99), item_name text, primary key (dict_type, item_code));
