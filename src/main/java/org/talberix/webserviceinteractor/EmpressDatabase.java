/*
 * Answers questions about procedures and parameters by calling the remote service through Impress
 * and PortType, and caches each answer by ID in four Hashtables that last as long as the instance.
 * getParameterInformation builds a map of ParameterInformation for each procedure, and the
 * is*Parameter methods and getProceduresRequredMeasurements read that map. The validation methods
 * fetch options and increment lists on first use and decide from their first entry. Service
 * exceptions are caught and printed, and the lookups store nothing when a call throws, so the next
 * call for that ID tries again.
 */
package org.talberix.webserviceinteractor;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class EmpressDatabase {
	/**
	 * Maps a procedure ID to a Hashtable of parameter ID to ParameterInformation; an entry is
	 * added only after every parameter of the procedure has been read.
	 */
	Hashtable procedures = new Hashtable();
	/**
	 * Maps a procedure ID to its age in days as an Integer; only successful lookups are stored.
	 */
	Hashtable ages = new Hashtable();
	/**
	 * Maps a parameter ID to the list returned by getOptions; an empty list is stored too, so it
	 * is not fetched again.
	 */
	Hashtable bounds = new Hashtable();
	/**
	 * Shared by incrementIsWithinBounds and isCorrectNumberOfIncreaments, so whichever runs first
	 * fills it for the other.
	 */
	Hashtable increments = new Hashtable();
	
	/**
	 * Returns the age in days from the cache or from the service, or -1 when the call, the first
	 * entry or the parsing fails.
	 */
	public int getDaysAfterBirthProcedureDone(String EMPReSSlimID){
		System.out.println("getDaysAfterBirthProcedureDone EMPReSSlimID = "+EMPReSSlimID);
		Integer returnInteger = (Integer)ages.get(EMPReSSlimID);
		if(returnInteger==null){
			// preliminary call with an empty procedure id; its result is only logged
			try{
				Impress service = new Impress();
				PortType port = service.getImpressport();
				AgeReturn result;
				result = port.getAge("");
				System.out.println("Result = "+result);
			}catch(Exception _exception){}
			try{
				Impress service = new Impress();
				PortType port = service.getImpressport();
				AgeReturn result;
				result = port.getAge(EMPReSSlimID);
				System.out.println("Result = "+result);
				// Only the first array element is used. An empty array throws, is caught below,
				// and leaves returnInteger null, so -1 is returned.
				List ageArray = result.getAgeReturnArray();
				String ageString = (String)ageArray.get(0);
				System.out.println("ageString = "+ageString);
				// ages given in weeks are converted to days
				int multiplier = 1;
				if(ageString.contains(" Weeks")){
					multiplier = 7;
					ageString = ageString.replace(" Weeks", "");
				}
				// Example: "2 Weeks" becomes "2" times 7, giving 14, and "10" gives 10; a unit
				// such as "2 Days" fails parseInt, is caught, and leaves returnInteger null.
				returnInteger = new Integer(multiplier*(Integer.parseInt(ageString)));
				System.out.println("returnInteger = "+returnInteger);
				ages.put(EMPReSSlimID, returnInteger);
			}catch(Exception _exception){
				_exception.printStackTrace();
			}
		}
		// Since failures are not cached, -1 keeps coming back only while the lookup keeps failing;
		// the first success is cached.
		return returnInteger==null ? -1 : returnInteger.intValue();
	}
	
	/**
	 * If the parameter lookup failed or returned a partial map, only those parameters appear here,
	 * plus the four extras for 5_001.
	 */
	public Hashtable getProceduresRequredMeasurements(String EMPReSSlimID){
		Hashtable returnHashtable = new Hashtable();
		Hashtable procedureHashtable = getParameterInformation(EMPReSSlimID);
		Enumeration keys = procedureHashtable.keys();
		while(keys.hasMoreElements()){
			String paramId = (String)keys.nextElement();
			ParameterInformation parameter = (ParameterInformation)procedureHashtable.get(paramId);
			System.out.println("1 = "+paramId+" 2 = "+parameter);
			returnHashtable.put(paramId, new Boolean(parameter.isRequired()));
		}
		// extra optional measurements for procedure 5_001
		if(EMPReSSlimID.equals("5_001")){
			returnHashtable.put("5_000_1", new Boolean(false));
			returnHashtable.put("5_000_2", new Boolean(false));
			returnHashtable.put("5_000_3", new Boolean(false));
			returnHashtable.put("5_000_4", new Boolean(false));
		}
		return returnHashtable;
	}

	/**
	 * Returns a one-element Vector with the first 9 characters of the ID; an ID shorter than 9
	 * characters makes substring throw.
	 */
	public Vector getMeasurementProcedures(String EMPReSSlimID){
		Vector returnVector = new Vector();
		returnVector.add(EMPReSSlimID.substring(0,9));
		return returnVector;
	}
	
	public boolean isWithinBounds(String EMPReSSlimID, String value){
		List bound = (List)bounds.get(EMPReSSlimID);
		System.out.println("bound = "+bound);
		System.out.println("valuepw = "+value);
		if(bound == null){
			System.out.println("bound = null - "+bound);
			try{
				Impress service = new Impress();
				PortType port = service.getImpressport();
				OptionsReturn result;
				result = port.getOptions(EMPReSSlimID);
				System.out.println("Result = "+result);
				// getOptionsReturnArray never returns null, so after a successful call the cached
				// list is at worst empty, which accepts every value.
				bound = result.getOptionsReturnArray();
				System.out.println("bound = "+bound);
				bounds.put(EMPReSSlimID, bound);
			}catch(Exception _exception){
				_exception.printStackTrace();
			}
		}
		// A missing or empty list or an unrecognised type accepts the value.
		boolean withinBounds = true;
		// first entry is the type: "options" followed by allowed values, or "bounds" followed by min and max
		if(bound!=null && bound.size()!=0 && bound.get(0)!=null){
			String type = (String)bound.get(0);
			if(type.equals("options")){
				int listSize = bound.size();
				withinBounds = false;
				// The comparison is case-sensitive and the loop does not stop at a match. Example:
				// ["options","M","F"] accepts "F" and rejects "f".
				for(int i=1; i<listSize; i++){
					if(value.equals(bound.get(i))){
						withinBounds = true;
					}
				}
			}
			else if(type.equals("bounds")){
				try{
					// A "bounds" list with fewer than three entries throws
					// IndexOutOfBoundsException here, which the NumberFormatException catch below
					// does not handle.
					double min = Double.parseDouble((String)bound.get(1));
					double max = Double.parseDouble((String)bound.get(2));
					double doubleValue = Double.parseDouble(value);
					System.out.println("min = "+min);
					System.out.println("max = "+max);
					System.out.println("doubleValue = "+doubleValue);
					// Both ends are inclusive: min 0 and max 10 accept 0 and 10.
					withinBounds = (doubleValue<=max && doubleValue>=min);
				}catch(NumberFormatException _exception){
					// a non-numeric value is outside the bounds
					withinBounds = false;
				}
			}
		}
		System.out.println("withinBounds = "+withinBounds);
		return withinBounds;
	}
	
	/**
	 * Checks value against the allowed increments, fetching and caching the list on first use; a
	 * failed call prints nothing and leaves the list null, which accepts the value.
	 */
	public boolean incrementIsWithinBounds(String EMPReSSlimID, String value){
		List increment = (List)increments.get(EMPReSSlimID);
		System.out.println("increment = "+increment);
		if(increment == null){
			System.out.println("increment = null - "+increment);
			try{
				Impress service = new Impress();
				PortType port = service.getImpressport();
				IncrementReturn result;
				result = port.getIncrement(EMPReSSlimID);
				System.out.println("Result = "+result);
				increment = result.getIncrementReturnArray();
				System.out.println("increment = "+increment);
				increments.put(EMPReSSlimID, increment);
				}catch(Exception _exception){
			}
		}
		boolean withinBounds = true;
		// A list of one entry or fewer accepts any value. Entry 0 is the list's type, so the
		// allowed increments start at 1.
		if(	increment!=null &&
				increment.size()>1 &&
				increment.get(0)!=null){
						withinBounds = false;
						int noIncrements = increment.size();
						// Example: ["x","0","5","10"] accepts "5" and rejects "7"; the match is on
						// exact string text, so "5.0" is rejected.
						for(int i=1; i<noIncrements; i++){
								if(value.equals(increment.get(i))){
										withinBounds = true;
								}
						}
				}
		System.out.println("withinBounds = "+withinBounds);
		return withinBounds;
	}
	
	/**
	 * Checks a count of increments against the same cached list that incrementIsWithinBounds uses.
	 */
	public boolean isCorrectNumberOfIncreaments(String EMPReSSlimID, int noIncreaments){
		List increment = (List)increments.get(EMPReSSlimID);
		System.out.println("increment = "+increment);
		if(increment == null){
			System.out.println("increment = null - "+increment);
			try{
				Impress service = new Impress();
				PortType port = service.getImpressport();
				IncrementReturn result;
				result = port.getIncrement(EMPReSSlimID);
				System.out.println("Result = "+result);
				increment = result.getIncrementReturnArray();
				System.out.println("increment = "+increment);
				increments.put(EMPReSSlimID, increment);
				}catch(Exception _exception){
			}
		}
		boolean returnBool = true;
		// As in incrementIsWithinBounds, a list of one entry or fewer accepts any count.
		if(	increment!=null &&
				increment.size()>1 &&
				increment.get(0)!=null){
				// a list of increments must be matched exactly, otherwise the second entry is the minimum count
				if(increment.size()>2){
					// Example: ["x","0","5","10"] holds three increments, so only noIncreaments 3
					// passes.
					returnBool = (noIncreaments==(increment.size()-1));
					System.out.println("increment = "+increment);
				}
				else {
					// Example: ["x","4"] passes counts of 4 or more; a non-numeric second entry
					// throws NumberFormatException out of this method.
					int bound = Integer.parseInt((String)increment.get(1));
					returnBool = (noIncreaments>=bound);
				}
		}
		System.out.println("returnBool = "+returnBool);
		return returnBool;
	}

	/**
	 * Simple means neither metadata nor series according to the service; media parameters
	 * therefore count as simple.
	 */
	public boolean isSimpleParameter(String EMPReSSlimID){
		boolean simple = (EMPReSSlimID.equals("1") || EMPReSSlimID.equals("2") || EMPReSSlimID.equals("3"));
		// The first 13 characters name the procedure whose parameters are looked up. Shorter IDs,
		// such as the type IDs above, get the ID-based default.
		if(EMPReSSlimID.length()<13){
			return simple;
		}
		// This call may reach the service and fills the procedures cache for the whole procedure.
		Hashtable procedure = getParameterInformation(EMPReSSlimID.substring(0, 13));
		// Looked up by the full ID; if the procedure's map lacks it, the ID-based default below is
		// returned.
		ParameterInformation parameter = (ParameterInformation)procedure.get(EMPReSSlimID);
		System.out.println("EMPReSSlimID = "+EMPReSSlimID);
		System.out.println("EMPReSSlimID.substring(0, 13) = "+EMPReSSlimID.substring(0, 13));
		System.out.println("parameter = "+parameter);
		if(parameter!=null){
			System.out.println("parameter.isMetadata() = "+parameter.isMetadata());
			System.out.println("parameter.isSeries() = "+parameter.isSeries());
			return !(parameter.isMetadata() || parameter.isSeries());
		}
		return simple;
	}
	
	/**
	 * Same lookup as isSimpleParameter, but the result is the series flag; "5" is the default for
	 * short IDs.
	 */
	public boolean isSeriesParameter(String EMPReSSlimID){
		boolean series = (EMPReSSlimID.equals("5"));
		if(EMPReSSlimID.length()<13){
			return series;
		}
		Hashtable procedure = getParameterInformation(EMPReSSlimID.substring(0, 13));
		ParameterInformation parameter = (ParameterInformation)procedure.get(EMPReSSlimID);
		System.out.println("EMPReSSlimID = "+EMPReSSlimID);
		System.out.println("EMPReSSlimID.substring(0, 13) = "+EMPReSSlimID.substring(0, 13));
		System.out.println("parameter = "+parameter);
		if(parameter!=null){
			System.out.println("parameter.isMetadata() = "+parameter.isMetadata());
			System.out.println("parameter.isSeries() = "+parameter.isSeries());
			return parameter.isSeries();
		}
		return series;
	}

	/**
	 * Same lookup pattern, returning the media flag; "4" is the default for short IDs.
	 */
	public boolean isMediaParameter(String EMPReSSlimID){
		boolean media = (EMPReSSlimID.equals("4"));
		if(EMPReSSlimID.length()<13){
			return media;
		}
		Hashtable procedure = getParameterInformation(EMPReSSlimID.substring(0, 13));
		ParameterInformation parameter = (ParameterInformation)procedure.get(EMPReSSlimID);
		System.out.println("EMPReSSlimID = "+EMPReSSlimID);
		System.out.println("parameter = "+parameter);
		if(parameter!=null){
			System.out.println("parameter.isMedia() = "+parameter.isMedia());
			return parameter.isMedia();
		}
		return media;
	}

	/**
	 * Same lookup pattern, returning the parameter's metadata flag; "7" is the default for short
	 * IDs.
	 */
	public boolean isProcedureMetadata(String EMPReSSlimID){
		boolean metadata = (EMPReSSlimID.equals("7"));
		if(EMPReSSlimID.length()<13){
			return metadata;
		}
		Hashtable procedure = getParameterInformation(EMPReSSlimID.substring(0, 13));
		ParameterInformation parameter = (ParameterInformation)procedure.get(EMPReSSlimID);
		System.out.println("EMPReSSlimID isProcedureMetadata = "+EMPReSSlimID);
		System.out.println("EMPReSSlimID.substring(0, 13) = "+EMPReSSlimID.substring(0, 13));
		System.out.println("parameter = "+parameter);
		if(parameter!=null){
			System.out.println("parameter.isMetadata() = "+parameter.isMetadata());
			System.out.println("parameter.isSeries() = "+parameter.isSeries());
			return parameter.isMetadata();
		}
		return metadata;
	}

	/**
	 * Makes one getParamIds call and then one getInfo call per parameter ID, turning each info
	 * list into a ParameterInformation. Never returns null: a failed call gives an empty or
	 * partial map.
	 */
	public Hashtable getParameterInformation(String EMPReSSID){
		System.out.println("getParameterInformation = |"+EMPReSSID+"|");
		Hashtable procedureParameters = (Hashtable)procedures.get(EMPReSSID);
		if(procedureParameters == null){
			procedureParameters = new Hashtable();
			try{
				Impress service = new Impress();
				PortType port = service.getImpressport();
				ParamIdReturn result;
				result = port.getParamIds(EMPReSSID);
				System.out.println("Result = "+result);
				List paramIds = result.getParamIdArrayReturn();
				System.out.println("list.size() = "+paramIds.size());
				for(int i=0; i<paramIds.size();i++){
					String EMPReSSParamID = (String)paramIds.get(i);
					System.out.println("Result2 = |"+EMPReSSParamID+"|");
					InfoReturn resultParam;
					resultParam = port.getInfo(EMPReSSParamID);
					System.out.println("Result = "+resultParam);
					List listParam = resultParam.getInfoReturnArray();
					System.out.println("listParam = "+listParam);
					System.out.println("listParamlistParam.get(0) = "+(listParam.size()!=0 ? listParam.get(0) : null));
					// Info lists are read by position: 1 name, 2 required, 3 metadata, 4 series, 5
					// media, 7 unit; a flag is false only for "0". A non-empty list with fewer
					// than eight entries throws, which ends the loop.
					if(listParam!=null &&
							listParam.size()!=0 &&
								EMPReSSParamID!=null){
						ParameterInformation parameter = new ParameterInformation();
						parameter.setEMPReSSParam(EMPReSSParamID);
						parameter.setName((String)listParam.get(1));
						parameter.setRequired(!((String)listParam.get(2)).equals("0"));
						parameter.setMetadata(!((String)listParam.get(3)).equals("0"));
						parameter.setSeries(!((String)listParam.get(4)).equals("0"));
						parameter.setMedia(!((String)listParam.get(5)).equals("0"));
						parameter.setUnit((String)listParam.get(7));
						procedureParameters.put(EMPReSSParamID, parameter);
					}
				}
				// Cached only after the loop finishes, so a map cut short by an exception is
				// returned but not stored, and the next call fetches it again.
				procedures.put(EMPReSSID, procedureParameters);
			}catch(Exception _exception){
				_exception.printStackTrace();
				System.out.println("ex = "+_exception.getMessage());
			}
		}
		return procedureParameters;
	}
	
	/**
	 * Fetches and prints the info list for one parameter without parsing or caching it; any
	 * exception is swallowed silently.
	 */
	public void getParameterInfoTest(String EMPReSSParamID){
				try{
					Impress service = new Impress();
					PortType port = service.getImpressport();
					System.out.println("EMPReSSParamID = "+EMPReSSParamID);
					InfoReturn result = port.getInfo(EMPReSSParamID);
					System.out.println("Result = "+result);
					List<String> listParam = result.getInfoReturnArray();
					System.out.println("listParam = "+listParam);
				}catch(Exception _exception){
		}
	}	
}
