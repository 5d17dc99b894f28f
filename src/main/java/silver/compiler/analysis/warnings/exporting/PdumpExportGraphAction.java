/*
 * A Silver production of DriverAction whose one child is a list of decorated RootSpec values. When
 * its run attribute is demanded, it builds an IO action that prints "Generating export graph" and
 * writes exports.dot. That file holds "digraph exports {\n", then the text PgenerateDotExportGraph
 * makes from the specs child, then "}". The IO action yields 0, and the order attribute is also
 * the constant 0. The static tables are filled by initProductionAttributeDefinitions and shared by
 * every instance. Prodleton rebuilds the node from an AST and Factory builds it from a children
 * array; both leave the child unevaluated until getChild_specs forces it.
 */
package silver.compiler.analysis.warnings.exporting;

import common.Node;

import silver.compiler.driver.util.NDriverAction;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PdumpExportGraphAction extends silver.compiler.driver.util.NDriverAction {
	/**
	 * Position of the specs child; it is the only index that getChild and getChildLazy answer.
	 */
	public static final int i_specs = 0;
	/**
	 * The one entry is null, not a nonterminal name, because the child is a list of decorated
	 * specs; unlike the flag production, no static block allocates childInheritedAttributes[0], so
	 * that slot stays null.
	 */
	public static final String[] childTypes = {null};
	public static final int num_local_attrs = silver.compiler.analysis.warnings.exporting.Init.count_local__ON__silver_compiler_analysis_warnings_exporting_dumpExportGraphAction;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by the DriverAction attribute numbers from the driver
	 * Init; only the run and order slots are set below, and every other slot stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes    = new common.Lazy[silver.compiler.driver.util.NDriverAction.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.driver.util.NDriverAction.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a lazy value or, once getChild_specs has run, the evaluated list that replaced
	 * it.
	 */
	private Object specs;
	
	/**
	 * Every other constructor ends here, passing false for __unique when it is not given; the
	 * origin argument is not stored.
	 */
	public PdumpExportGraphAction(final NOriginInfo __origin, final boolean __unique, final Object p_specs) {
		super(__unique);
		
		this.specs = p_specs;
	}
	public  PdumpExportGraphAction(final NOriginInfo p_origin, final Object p_specs) {
		this(p_origin, false, p_specs);
	}
	public  PdumpExportGraphAction(final boolean __unique, final Object p_specs) {
		this(null, __unique, p_specs);
	}
	public  PdumpExportGraphAction(final Object p_specs) {
		this(null, p_specs);
	}
	
	/**
	 * Forces the child once and writes the result back into specs, so later calls skip evaluation
	 * and getChildLazy returns the evaluated list.
	 */
	public final common.ConsCell getChild_specs() {
		common.ConsCell result = (common.ConsCell) common.Util.demand(specs);
		specs = result;
		return result;
	}
	
	// child access by index
	public Object getChild(final int i) {
		// Index 0 is the only child; any other index falls through to null.
		switch (i) {
			case 0: return getChild_specs();
		}
		return null;
	}
	/**
	 * Returns the stored value without forcing it, which may still be a thunk.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.specs;
		}
		return null;
	}
	/**
	 * The switch has no cases, so no child has a declaration site and the result is always null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
		}
		return null;
	}
	public final int getNumberOfChildren() { return 1; }
	public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	
	/**
	 * The node keeps no decoration state, so its undecorated form is the node itself.
	 */
	public Node evalUndecorate(common.DecoratedNode ___context) { return this; }
	
	// true if this production forwards, and thus has 'forward' defined
	public boolean hasForward() { return false; }
	
	/**
	 * hasForward returns false, so a forward is never requested during normal evaluation; reaching
	 * this method throws.
	 */
	public Node evalForward(common.DecoratedNode ___context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:analysis:warnings:exporting:dumpExportGraphAction erroneously claimed to forward");
	}
	
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	
	public common.Lazy getLocal(final int i) { return localAttributes[i]; }
	public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:analysis:warnings:exporting:dumpExportGraphAction"; }
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:DriverAction"); }
	
	/**
	 * Installs the run and order definitions into the shared synthesizedAttributes table; it must
	 * run before either attribute is demanded on any instance, or getSynthesized returns null.
	 */
	static void initProductionAttributeDefinitions() {
		{ synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
			// Builds the IO value as ap(map(f, eprintln(...)), writeFile(...)); map turns the
			// print's result into a function, and ap applies that function to the write's result,
			// so the final IO yields the function's 0.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Apply_silver_core_IO().getMember_ap()
					.invoke(
						new common.OriginContext(context.getNode(), null), 
						new Object[]{
							new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {return new silver.core.Isilver_core_Functor_silver_core_IO().getMember_map()
								.invoke(
									new common.OriginContext(context.getNode(), null), 
									new Object[]{
										/* LAMBDA 68:4 */ new common.NodeFactory<common.NodeFactory<Integer>>() {
											// Curried two-argument lambda whose arguments are the
											// Unit results of the print and the write; it ignores
											// them both.
											public final common.NodeFactory<Integer> invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
												return /* LAMBDA 68:4 */ new common.NodeFactory<Integer>() {
													public final Integer invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
														// Becomes the Integer result of the whole run action
														// once both effects have run.
														return 0;
													};
													
													// Type Unit -> Integer, the inner half of the
													// curried lambda.
													public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:core:Unit")), new common.BaseTypeRep("Integer")); }
													public final String toString() { return "lambda at silver:compiler:analysis:warnings:exporting:Graph.sv:68:4"; }
												};
											};
											
											// Type Unit -> (Unit -> Integer), matching the Unit
											// value from eprintln that map passes in.
											public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:core:Unit")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:core:Unit")), new common.BaseTypeRep("Integer"))); }
											public final String toString() { return "lambda at silver:compiler:analysis:warnings:exporting:Graph.sv:68:4"; }
										}, 
										new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {return silver.core.Peprintln.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Generating export graph"));}})
									}, null
								);
							};})
						, 
							new silver.core.PwriteFile(
								false, 
								
								new common.StringCatter("exports.dot"), 
								
								new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().getMember_append()
									.invoke(
										new common.OriginContext(context.getNode(), null), 
										new Object[]{
											new common.StringCatter("digraph exports {\n"), 
											new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().getMember_append()
												.invoke(
													new common.OriginContext(context.getNode(), null), 
													new Object[]{
														new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {return silver.compiler.analysis.warnings.exporting.PgenerateDotExportGraph.invoke(
															new common.OriginContext(context.getNode(), null), 
															context.childAsIsLazy(0)
														);};}), 
														new common.StringCatter("}")
													}, null
												);};})
										}, null
									);
								};})
							)
						}, null
					);
			}
		}; };
		{ synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
			// The order attribute is fixed at 0 and does not depend on the context or the child.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return 0;
			}
		}; };
		
	}
	
	public static final common.RTTIManager.Prodleton<PdumpExportGraphAction> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.analysis.warnings.exporting.PdumpExportGraphAction> {
		public  Prodleton() {}
		
		/**
		 * Rebuilds the node from an AST by running three checks and then reifying the one child. A
		 * result type that does not unify with DriverAction throws. A child count other than 1
		 * throws. Any annotation name throws.
		 */
		public PdumpExportGraphAction reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert( annotationNames.length == annotationASTs.length );
			
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:DriverAction");
			// An unconstrained result type unifies and passes; a different concrete nonterminal
			// type fails here.
			if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:warnings:exporting:dumpExportGraphAction AST.");
			if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:analysis:warnings:exporting:dumpExportGraphAction expected 1 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so the check passes only when annotationNames is also
			// empty.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:analysis:warnings:exporting:dumpExportGraphAction expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object specs = null;
			// The child is rebuilt with the type [Decorated RootSpec]; a failure is wrapped with
			// the production name, child name "specs", child count 1 and index 0.
			try { specs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[0]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:analysis:warnings:exporting:dumpExportGraphAction", "specs", 1, 0, e); }
			
			return new PdumpExportGraphAction(specs);
		}
		
		/**
		 * Takes children[0] as the specs child unforced and ignores annos.
		 */
		public PdumpExportGraphAction constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object specs = children[counter];
			
			counter++; counter = 0;
			return new PdumpExportGraphAction(specs);
		}
		
		public String getName() { return "silver:compiler:analysis:warnings:exporting:dumpExportGraphAction"; }
		/**
		 * Links this production to the DriverAction nonterminal's runtime type data.
		 */
		public common.RTTIManager.Nonterminalton<NDriverAction> getNonterminalton() { return NDriverAction.nonterminalton; }
		public String getTypeUnparse() {
			// Readable signature of the production, used for type display.
			return "top::DriverAction ::= specs::[Decorated RootSpec] ";
		}
		
		// Number of children and annotations
		public int getChildCount() { return 1; }
		/**
		 * Matches the empty annotation list that reify requires.
		 */
		public int getAnnoCount() { return 0; }
		
		// Occurs-on information
		public String[] getOccursInh() { return silver.compiler.analysis.warnings.exporting.PdumpExportGraphAction.occurs_inh; }
		public String[] getChildTypes() { return silver.compiler.analysis.warnings.exporting.PdumpExportGraphAction.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return silver.compiler.analysis.warnings.exporting.PdumpExportGraphAction.childInheritedAttributes; }
	};
	public common.RTTIManager.Prodleton<PdumpExportGraphAction> getProdleton() { return prodleton; }
	
	/**
	 * Shared factory that builds the production from positional children.
	 */
	public static final common.NodeFactory<NDriverAction> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NDriverAction> {
		public  Factory() {}
	
		/**
		 * Ignores originCtx and annotations and wraps children[0] without evaluating it.
		 */
		public final NDriverAction invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdumpExportGraphAction(children[0]);
		}
	
		/**
		 * Function type [Decorated RootSpec] -> DriverAction, which matches the reify check and
		 * the child type.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.BaseTypeRep("silver:compiler:driver:util:DriverAction")); }
		public final String toString() { return "silver:compiler:analysis:warnings:exporting:dumpExportGraphAction"; }
	}
}
