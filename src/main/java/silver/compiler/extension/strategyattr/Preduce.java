/*
 * Defines the reduce node for strategy expressions, which has one child strategy s plus genName
 * and location annotations and gets its meaning by forwarding. evalForward builds repeat(rec r.
 * some(r) <+ s). The bound name r comes from the one local attribute, set in
 * initProductionAttributeDefinitions to genName followed by "_reduce_rec". Each generated sub-node
 * gets genName plus a fixed suffix as its own genName. The nested Prodleton and Factory rebuild
 * nodes from reflected ASTs or from argument arrays, with annotations in genName-then-location
 * order, and the static tables hold equation slots shared by every instance.
 */
package silver.compiler.extension.strategyattr;

/*
 * Production silver:compiler:extension:strategyattr:reduce.
 * reduce(s) forwards to repeat(rec r. some(r) <+ s).
 */
public final class Preduce extends NStrategyExpr {
	/**
	 * Index of the only child, used by the child accessors, by evalUndecorate and by evalForward
	 * when reading s from the decoration context.
	 */
	public static final int i_s = 0;

	public static final String[] childTypes = new String[] { "silver:compiler:extension:strategyattr:StrategyExpr" };

	/**
	 * Number of locals comes from Init, and every per-local table below is sized by it, so their
	 * indices match the Init constants such as the recVarName key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_reduce;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * One row per child; the only row, for i_s, is allocated in the static block below.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The child's row has one slot per inherited attribute of StrategyExpr, so it can be
		// indexed by the same attribute indices as the nonterminal.
		childInheritedAttributes[i_s] = new common.Lazy[NStrategyExpr.num_inh_attrs];
	}

	// Child
	private Object child_s;

	/**
	 * Resolves child_s through common.Util.demand and stores the result back in the field, so
	 * later calls return the stored node without demanding again.
	 */
	public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_s() {
		silver.compiler.extension.strategyattr.NStrategyExpr tmp = (silver.compiler.extension.strategyattr.NStrategyExpr) common.Util.demand(child_s);
		child_s = tmp;
		return tmp;
	}

	// Constructors
	public Preduce(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object s, final Object genName, final Object location) {
		// The origin argument is not stored; only the uniqueness flag and the two annotations
		// reach the superclass, and the child is kept as given.
		super(isUniqueInvocation, genName, location);
		this.child_s = s;
	}

	public Preduce(final silver.core.NOriginInfo origin, final Object s, final Object genName, final Object location) {
		// Convenience overload that marks the invocation as not unique.
		this(origin, false, s, genName, location);
	}

	public Preduce(final boolean isUniqueInvocation, final Object s, final Object genName, final Object location) {
		// Convenience overload with no origin information.
		this(null, isUniqueInvocation, s, genName, location);
	}

	public Preduce(final Object s, final Object genName, final Object location) {
		// Shortest form, used by evalUndecorate, reify and constructDirect: no origin and not
		// unique.
		this(null, s, genName, location);
	}

	// Child accessor
	@Override public Object getChild(final int index) {
		// Index 0 yields the demanded child; any other index yields null rather than throwing.
		switch(index) {
		case i_s : return getChild_s();
		default : return null;
		}
	}

	// Lazy child accessor
	@Override public Object getChildLazy(final int index) {
		// Unlike getChild, returns the stored value without demanding it.
		switch(index) {
		case i_s : return child_s;
		default : return null;
		}
	}

	// Child decorated site accessor
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site here, so every index falls to the default null.
		switch(index) {
		default : return null;
		}
	}

	@Override public final int getNumberOfChildren() {
		return 1;
	}

	// Synthesized attribute accessor
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	// undecorate evaluation
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds a plain node from the child's undecorated form in the given context, keeping
		// this node's genName and location.
		return new Preduce(context.childUndecoratedLazy(i_s), anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
	}
	@Override
	public boolean hasForward(){
		// Returning true makes the forward tree from evalForward supply the meaning of this node.
		return true;
	}
	// forDecoration forward evaluation
	public common.Node evalForward(final common.DecoratedNode context) {
		// Forward tree from the outside in: PrepeatS wraps PrecComb, which binds a name over
		// Pchoice of PsomeTraversal(PnameRef to that name) and the child s. For genName "g", the
		// nodes are named "g" (repeat), "g_repeat_arg" (rec and choice), "g_repeat_arg_left"
		// (some) and "g_repeat_arg_left_some_arg" (name reference).
		return new silver.compiler.extension.strategyattr.PrepeatS(
				false, // not unique
				new silver.compiler.extension.strategyattr.PrecComb(
					false, // not unique
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The bound name is made from the recVarName local, so with genName
							// "g" the rec combinator binds "g_reduce_rec".
							return silver.compiler.metatranslation.PmakeName.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_48_2_recVarName__ON__silver_compiler_extension_strategyattr_reduce), new silver.core.Ploc(false, new common.StringCatter("StrategyUtils.sv"), 51, 17, 51, 34, 1529 - 152, 1546 - 152));					
						}
					}),
					new silver.compiler.extension.strategyattr.Pchoice(
						false, // not unique
						new silver.compiler.extension.strategyattr.PsomeTraversal(
							false, // not unique
							new silver.compiler.extension.strategyattr.PnameRef(
								false, // not unique
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										// Builds the reference from the same local as the binder
										// above, so the some traversal refers back to the
										// enclosing rec and makes the recursion.
										return silver.compiler.metatranslation.PmakeQName.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_48_2_recVarName__ON__silver_compiler_extension_strategyattr_reduce), new silver.core.Ploc(false, new common.StringCatter("StrategyUtils.sv"), 51, 43, 51, 69, 1555 - 152, 1581 - 152));					
									}
								}),
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
												new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														// genName is read from the term that was decorated,
														// found from context, then has the suffix appended
														// through the String semigroup append.
														return ((silver.compiler.extension.strategyattr.AgenName)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();					
													}
												}),
												new common.StringCatter("_repeat_arg_left_some_arg")
												}, null);	
									}
								}),
								new silver.core.Ploc(false, new common.StringCatter("StrategyUtils.sv"), 51, 43, 51, 69, 1555 - 152, 1581 - 152)
							),
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Suffix for the some traversal node, the left side of the
									// choice.
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
											new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												public final Object eval() {
													return ((silver.compiler.extension.strategyattr.AgenName)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();					
												}
											}),
											new common.StringCatter("_repeat_arg_left")
											}, null);	
								}
							}),
							new silver.core.Ploc(false, new common.StringCatter("StrategyUtils.sv"), 51, 38, 51, 70, 1398, 1430)
						),
						common.Thunk.transformUndecorate(context.childDecoratedLazy(i_s)),
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							// Suffix for the choice node; it is the same as the rec combinator's
							// suffix below.
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
										new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return ((silver.compiler.extension.strategyattr.AgenName)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();					
											}
										}),
										new common.StringCatter("_repeat_arg")
										}, null);	
							}
						}),
						new silver.core.Ploc(false, new common.StringCatter("StrategyUtils.sv"), 51, 38, 51, 90, 1550 - 152, 1602 - 152)
					),
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
									new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										public final Object eval() {
											return ((silver.compiler.extension.strategyattr.AgenName)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();					
										}
									}),
									new common.StringCatter("_repeat_arg")
									}, null);	
						}
					}),
					new silver.core.Ploc(false, new common.StringCatter("StrategyUtils.sv"), 51, 13, 51, 90, 1525 - 152, 1602 - 152)
				),
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
								new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										// The outer repeat node gets genName with an empty suffix,
										// so it keeps the reduce node's own generated name.
										return ((silver.compiler.extension.strategyattr.AgenName)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();					
									}
								}),
								new common.StringCatter("")
								}, null);	
					}
				}),
				new silver.core.Ploc(false, new common.StringCatter("StrategyUtils.sv"), 51, 6, 51, 91, 1518 - 152, 1603 - 152)
			);
	}

	// Inh attr accessor 
	public common.Lazy[] getForwardInheritedAttributes() {
		// Static table of equations for inherited attributes given to the forward tree, shared by
		// all instances.
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int i) {
		// Flags, per local index, whether that local is a forward.
		return localIsForward[i];	
	}

	public common.Lazy getLocal(int key) {	return localAttributes[key];	}

	public common.Lazy getLocalDecSite(int key) {	return localDecSites[key];	}

	public final int getNumberOfLocalAttrs() { return num_local_attrs;	}

	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

	@Override public String getName() { return "silver:compiler:extension:strategyattr:reduce"; }
	
	// Type
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"); }

	static void initProductionAttributeDefinitions() {
		// The only local, recVarName, is genName followed by "_reduce_rec"; both name thunks in
		// evalForward read it through localAsIsLazy, so the binder and the reference agree.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_48_2_recVarName__ON__silver_compiler_extension_strategyattr_reduce] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
					new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return ((silver.compiler.extension.strategyattr.AgenName)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();					
						}
					}),
					new common.StringCatter("_reduce_rec")
					}, null);	
			}
		};
	}

	/**
	 * Reflection support: rebuilds a reduce node from an AST and describes its shape to the
	 * runtime.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Preduce>{
		@Override
		public Preduce reify(silver.core.NAST origAST,
				common.ConsCell rules,
				common.TypeRep resultType,
				silver.core.NAST []childASTs,
				String []annotationNames,
				silver.core.NAST []annotationASTs) {
			// This Java assert runs only when assertions are enabled; the names check below
			// catches wrong annotation sets either way.
			assert(annotationNames.length == annotationASTs.length);
			// Fixed positions of the annotation ASTs, matching the order of
			// expectedAnnotationNames.
			int annoIndex_anno_silver_compiler_extension_strategyattr_genName = 0;
			int annoIndex_anno_silver_core_location = 1;
			common.TypeRep t = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");

			// The requested result type must unify with StrategyExpr, otherwise a SilverError
			// names both types.
			if(!common.TypeRep.unify(resultType, t))
				throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+t.toString()+" production silver:compiler:extension:strategyattr:reduce AST.");
			// Exactly one child AST is accepted; zero or two raise a SilverError with the count
			// found.
			if(childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:reduce expected 1 child(ren), but got "+childASTs.length+".");
			String[] expectedAnnotationNames = {
			"silver:compiler:extension:strategyattr:genName" ,  "silver:core:location"};
			// Arrays.equals needs the same names in the same order, so location given before
			// genName is rejected even though both are present.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:reduce expected "+common.Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+common.Util.namesToString(annotationNames, "none")+".");

			Object anno_silver_compiler_extension_strategyattr_genName = null;
			Object anno_silver_core_location = null;
			Object i_s = null;
			try {
				// The child is reified as StrategyExpr; a failure is wrapped with the production
				// name, child name "s", child count 1 and index 0.
				i_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"),childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:reduce", "s", 1, 0, e);
			}
			
			try {
				// genName is reified as a String from position 0.
				anno_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[annoIndex_anno_silver_compiler_extension_strategyattr_genName]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:reduce", "silver:compiler:extension:strategyattr:genName", e);
			}
			
			try {
				// location is reified as a silver:core:Location from position 1.
				anno_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[annoIndex_anno_silver_core_location]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:reduce", "silver:core:location", e);
			}
			
			// Built through the three-argument constructor, so the rebuilt node has no origin and
			// is not unique.
			return new Preduce(i_s, anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
		}
		
		/**
		 * Performs no length or type checks: children[0] is s, annos[0] is genName and annos[1] is
		 * location, and shorter arrays throw ArrayIndexOutOfBoundsException.
		 */
		@Override
		public Preduce constructDirect(Object[] children, Object[] annos) {
			// nonterminalTreeConstructor:
			int c = 0;
			Object i_s =  children[c++];
			
			// Annotations Substitution
			c = 0;
			Object anno_silver_compiler_extension_strategyattr_genName = annos[c++];
			Object anno_silver_core_location = annos[c++];
			
			return new Preduce(i_s, anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:reduce";
		}
		
		@Override
		public common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
		 	return NStrategyExpr.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Signature text in Silver syntax: one StrategyExpr child producing a StrategyExpr.
			return "top::StrategyExpr ::= s::StrategyExpr ";
		}
		
		@Override
		public int getChildCount() {
		 	// Must agree with getNumberOfChildren and the child count checked in reify.
		 	return 1;
		}
		
		@Override
		public int getAnnoCount() {
		 	// Must agree with the two names checked in reify.
		 	return 2;
		}
		
		public String[] getOccursInh(){
			return occurs_inh;
		}
		
		public String[] getChildTypes(){
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes(){
			return childInheritedAttributes;
		}

	}
	public static final common.RTTIManager.Prodleton<Preduce> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Preduce> getProdleton() { return prodleton; }

	// Factory for manufacturing nodes
	public final static common.NodeFactory<NStrategyExpr> factory = new Factory();

	// Factory Implementation
	public final static class Factory extends common.NodeFactory<NStrategyExpr> {
		/**
		 * Same argument layout as constructDirect; originCtx is not passed to the node, so
		 * factory-built nodes carry no origin.
		 */
		public final NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Preduce(children[0],
				annotations[0],
				annotations[1]
			);
		}

		/**
		 * Applies the function type constructor, which has one positional parameter and the named
		 * parameters genName and location, to four types in turn: StrategyExpr, String, Location,
		 * StrategyExpr.
		 */
		public final common.AppTypeRep getType() {
			common.TypeRep fnct_body = new common.AppTypeRep(
			new common.FunctionTypeRep(1, new String[]{"genName", "location"}),
			(common.TypeRep)new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
			
			fnct_body = new common.AppTypeRep(fnct_body,(common.TypeRep)new common.BaseTypeRep("String"));
			
			fnct_body = new common.AppTypeRep(fnct_body,(common.TypeRep)new common.BaseTypeRep("silver:core:Location"));
			
			fnct_body = new common.AppTypeRep(fnct_body, (common.TypeRep) new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
			return (common.AppTypeRep)fnct_body;
		}

		public final String toString() {
			return "silver:compiler:extension:strategyattr:reduce";
		}
	}
}
