replace into cust_main values (1,'FDG','DWI35859099','','100171','1',''),(2,'FDG','DWI00028922','S1','','',''),(3,'FDG','DWI00028922','S2','2','','');
replace into cust_license values (1,1,'1020'),(2,1,'0000');
replace into prod_main values (1,'FDG','BAA003410DHB1','Aspirin','001','');
replace into dict_item values ('PRESCRIPTIONSCOPE','0501','OTC'),('PRESCRIPTIONSCOPE','0114','Rx');
