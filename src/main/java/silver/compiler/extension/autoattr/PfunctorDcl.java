/*
 * Builds an attribute-declaration node whose one child is the attribute's full name and which
 * carries sourceGrammar and sourceLocation annotations. Its attribute equations live in static
 * Lazy tables shared by every instance. The tables are indexed by attribute numbers from Init
 * classes and filled by initProductionAttributeDefinitions, which must run before getSynthesized
 * or getLocal return anything but null. The equations mark the attribute as synthesized and give
 * it a type scheme over one fresh type variable. They route access, definition, attribution and
 * propagation to fixed handler factories, and compare two declarations by name. Prodleton rebuilds
 * instances from reflected ASTs or raw arrays, and Factory builds them from a call's children and
 * annotations.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.RTTIManager;

import java.util.Arrays;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PfreshTyVar;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PvarType;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;

public final class PfunctorDcl extends NAttributeDclInfo {


	/**
	 * Index of the fn child, used both by getChild and by the equations that read the child
	 * through childAsIs.
	 */
	public static final int i_fn = 0;
	public static final String[] childTypes = {	null };
	
	/**
	 * Size of every per-local table below, taken from the generated Init count for this
	 * production, so the tables stay in step with the local indices used in
	 * initProductionAttributeDefinitions.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_functorDcl;
	public static final String[] occurs_local = new String[PfunctorDcl.num_local_attrs];
	/**
	 * Equation table indexed by the nonterminal's synthesized-attribute numbers; slots with no
	 * equation set in initProductionAttributeDefinitions stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];
	/**
	 * One slot per child; the inner arrays are not allocated here, so
	 * getChildInheritedAttributes(0) returns null unless something fills the slot.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PfunctorDcl.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PfunctorDcl.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PfunctorDcl.num_local_attrs][];
	/**
	 * Sized for the nonterminal's inherited attributes but never filled here, which matches
	 * hasForward returning false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PfunctorDcl.num_local_attrs];
			public static final int[] childInhContextTypeVars = {
			-1		};
		public static final int[] localInhContextTypeVars = new int[PfunctorDcl.num_local_attrs];
	
	// Constructor
	public	PfunctorDcl(final NOriginInfo origin,  boolean isUniqueInvocation, Object p_fn , Object sourceGrammar, Object sourceLocation) {
		// Every shorter constructor chains into this one; only the child is stored, and it may
		// still be an unevaluated thunk until getChild_fn forces it.
		super(isUniqueInvocation, sourceGrammar, sourceLocation);
		
		this.child_fn = p_fn;
	}
			public	PfunctorDcl(final NOriginInfo origin, Object p_fn , Object sourceGrammar, Object sourceLocation) {
		// Defaults isUniqueInvocation to false.
		this(origin, false, p_fn , sourceGrammar, sourceLocation);
	}
			public	PfunctorDcl( boolean isUniqueInvocation, Object p_fn , Object sourceGrammar, Object sourceLocation) {
		// Passes a null origin.
		this(null, isUniqueInvocation, p_fn , sourceGrammar, sourceLocation);
	}
			public	PfunctorDcl(Object p_fn , Object sourceGrammar, Object sourceLocation) {
		// Combines both defaults: null origin and isUniqueInvocation false.
		this(null, p_fn , sourceGrammar, sourceLocation);
	}
	/**
	 * Holds either a pending thunk or, once getChild_fn has run, the forced StringCatter.
	 */
	private Object child_fn;
												public final common.StringCatter getChild_fn() {
		// Forces the child and writes the result back, so later calls return the cached value
		// without demanding again.
		common.StringCatter result = (common.StringCatter) common.Util.demand(child_fn);
		child_fn = result;
		return result;
	}
	
	
	
	
	@Override
	
	public Object getChild(final int i)
	{
		
		
		// Only index 0 exists; any other index falls through to null rather than throwing.
		switch(i) {
			case 0: return getChild_fn();
		}
		
		return null;
	}

	@Override
	
	public Object getChildLazy(final int i)
	{
		
		switch(i) {
			// Returns the stored object as is, which may still be an unforced thunk, unlike
			// getChild, which forces it.
			case 0: return this.child_fn;
		}
		
		return null;
	}
	
	public Lazy getChildDecSite(final int i)
	{
		
		// No child has a decoration site, so this always returns null.
		switch(i) {
			
		}
		
		return null;
	}
	
	@Override
	public final int getNumberOfChildren()
	{
		return 1;
	}
	
			@Override
		public Lazy getSynthesized(final int index) {
			// Reads the shared static table, so the answer is the same for every instance and
			// depends only on index.
			return PfunctorDcl.synthesizedAttributes[index];
		}
				@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return PfunctorDcl.localInheritedAttributes[key];
			}public Lazy[] getChildInheritedAttributes(final int key) {
	// Keyed by child index; with one child only key 0 is in range.
	return PfunctorDcl.childInheritedAttributes[key];
}

	public Node evalUndecorate(DecoratedNode context) {
		// Returns the node itself: undecorating yields the same immutable term.
		return this;
	}
	
			
			@Override
			public boolean hasForward() { return false; }
	
			
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:functorDcl erroneously claimed to forward");
	}
	
				@Override
	public Lazy[] getForwardInheritedAttributes() { return PfunctorDcl.forwardInheritedAttributes; }
	
		
@Override
public boolean getLocalIsForward(final int key) {
	return PfunctorDcl.localIsForward[key];
			}@Override
public Lazy getLocal(final int key){
			return PfunctorDcl.localAttributes[key];}@Override
public Lazy getLocalDecSite(final int key){
				return PfunctorDcl.localDecSites[key];}
	
	@Override
	public final int getNumberOfLocalAttrs() { return PfunctorDcl.num_local_attrs; }
	
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PfunctorDcl.occurs_local[i];
	}
	@Override
	
	public String getName() {
		return "silver:compiler:extension:autoattr:functorDcl";
	}
	
	@Override
	public final common.TypeRep getType() {
		// Reports the nonterminal type, not a function type; Factory.getType describes the
		// constructor signature instead.
		return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}
	
	static void initProductionAttributeDefinitions() {
		// fullName is simply the fn child, read unforced through childAsIs.
		PfunctorDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;return context.childAsIs(i_fn);
		}};
		PfunctorDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
			// compareKey is the production name, so declarations of different productions get
			// different keys even when their names match.
			common.OriginContext originCtx = context.originCtx;return new common.StringCatter("silver:compiler:extension:autoattr:functorDcl");
		}};
		PfunctorDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
			// isEqual compares against the compareTo inherited attribute; the nested thunks are
			// evaluated immediately, so the result is a plain Boolean by the time eval returns.
			common.OriginContext originCtx = context.originCtx;return new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
				
				public final Boolean eval() {
					final common.Thunk<common.DecoratedNode> matchExpr;
					matchExpr = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
						
						public final common.DecoratedNode eval() {
							// Demanded lazily so compareTo is only read when the match actually
							// runs.
							return (common.DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
						}
					});
					
					return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
						
						public final Boolean eval() {
							final common.Thunk<Boolean> matchFail;
							// matchFail is the fallback used when the other node never reaches a
							// PfunctorDcl; as evaluated here it yields false.
							matchFail = new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
								
								public final Boolean eval() {
									return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
										
										public final Boolean eval() {
											new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
												
												public final Boolean eval() {
													return (Boolean)common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr Equality.sv:40:8\n")));
												}
											});
											
											return false;
										}
									}).eval();
								}
							});
							
							
							return new common.PatternLazy<common.DecoratedNode, Boolean>() {  
								
								// Walks the scrutinee and its chain of forwards until it finds
								// this production or runs out.
								public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										
										while(true) {
											final common.DecoratedNode scrutinee = scrutineeIter;
											
											
											
											final Node scrutineeNode = scrutinee.getNode();
											
											
											// case
											if (scrutineeNode instanceof PfunctorDcl) {
												
												
												final common.Thunk<common.StringCatter> pvFn;
												pvFn = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
													
													public final common.StringCatter eval() {
														// Binds the other node's fn child lazily, so it is
														// read only if the comparison below runs.
														return (common.StringCatter)scrutinee.childAsIs(i_fn);
													}
												});	
												
												return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
													
													public final Boolean eval() {
														new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
															
															public final Boolean eval() {
																return (Boolean)matchFail.eval();
															}
														});
														
														
														final common.Thunk<common.StringCatter> fn;
														fn = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
															
															public final common.StringCatter eval() {
																return (common.StringCatter)pvFn.eval();
															}
														});
														// Compares this node's fn with the other node's fn
														// using the String Eq instance; for example, two
														// declarations named "a:b" give true, and "a:b"
														// against "a:c" gives false.
														return ((Boolean)(new silver.core.Isilver_core_Eq_String().getMember_eq()).invoke(new common.OriginContext(context.getNode(), null) ,new Object[] {context.childAsIsLazy(i_fn), fn}, null)).booleanValue();
													}
												}).eval();
												
											} // end case
											
											
											
											// A node that does not forward cannot match later, so
											// the loop stops with the failure result instead of
											// spinning.
											if (!scrutineeIter.getNode().hasForward()) {
												
												return (Boolean)matchFail.eval();
												
											}
											
											// Moves to the forwarded tree and tries the case
											// again; a chain of forwards is followed one step per
											// iteration.
											scrutineeIter = (common.DecoratedNode) scrutineeIter.forward();
										} // end while(true)
										
									}
							}.eval(context, (common.DecoratedNode) matchExpr.eval()); // inner application
						}
					}).eval();
				}
			}).eval();
		}};
		
		
		
		// The tyVar local is a fresh type variable of kind star, made once per decoration so the
		// equations below can share it.
		PfunctorDcl.localAttributes[Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;return PfreshTyVar.invoke(new common.OriginContext(context.getNode(), null), new PstarKind(false));
		}};
		PfunctorDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
			// The type scheme binds the tyVar local and has that same variable as its body, so
			// each use of the attribute can instantiate it to any type of kind star.
			common.OriginContext originCtx = context.originCtx;return new PpolyType(false,
			
			new common.ConsCell(common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl)), common.ConsCell.nil),
			
			new PvarType(false,
			
			common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl))));
		}};
		PfunctorDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
			// The attribute is always synthesized, which is why the handlers below all use the
			// synthesized forms.
			common.OriginContext originCtx = context.originCtx;return true;
		}};
		PfunctorDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
			// Decorated access is handled by a partial application of the synthesized
			// decorated-access handler factory.
			common.OriginContext originCtx = context.originCtx;return ((common.NodeFactory)(silver.compiler.definition.core.PsynDecoratedAccessHandler.factory)).invokeNamedPartial(new int[]{0}, null, null);
		}};
		PfunctorDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
			// Undecorated access goes through the bounce-decorate factory, with the synthesized
			// decorated-access handler bound at position 0, so an undecorated access ends up in
			// the same handler as a decorated one.
			common.OriginContext originCtx = context.originCtx;return ((common.NodeFactory)(silver.compiler.definition.core.PaccessBounceDecorate.factory)).invokePartial(new int[]{0}, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
				
				public final Object eval() {
					return ((common.NodeFactory)(silver.compiler.definition.core.PsynDecoratedAccessHandler.factory)).invokeNamedPartial(new int[]{0}, null, null);
				}
			})});
		}};
		PfunctorDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
			// Access on data values uses the synthesized data-access handler factory.
			common.OriginContext originCtx = context.originCtx;return ((common.NodeFactory)(silver.compiler.definition.core.PsynDataAccessHandler.factory)).invokeNamedPartial(new int[]{0}, null, null);
		}};
		PfunctorDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
			// Attribute definitions are checked and translated as ordinary synthesized attribute
			// definitions.
			common.OriginContext originCtx = context.originCtx;return ((common.NodeFactory)(silver.compiler.definition.core.PsynthesizedAttributeDef.factory)).invokeNamedPartial(new int[]{0}, null, null);
		}};
		PfunctorDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
			// Occurrence declarations are dispatched to PfunctorAttributionDcl, the production
			// tied to this kind of attribute.
			common.OriginContext originCtx = context.originCtx;return ((common.NodeFactory)(PfunctorAttributionDcl.factory)).invokeNamedPartial(new int[]{0}, null, null);
		}};
		
		
		
		
		
		
		
		
		
		PfunctorDcl.synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
			// Propagate statements for this attribute are expanded by PpropagateFunctor.
			common.OriginContext originCtx = context.originCtx;return ((common.NodeFactory)(PpropagateFunctor.factory)).invokeNamedPartial(new int[]{0}, null, null);
		}};
		
	}
	
	public static final RTTIManager.Prodleton<PfunctorDcl> prodleton = new Prodleton();
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctorDcl> {
		
		// Create an instance of this Node's AST
		@Override
		public PfunctorDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childrenAST, final String[] anno_names, final NAST[] anno_values) {
			// Names and values are paired by position, so the two arrays must have the same
			// length.
			assert(anno_names.length == anno_values.length);
			
			final int i_sourceGrammar = 0;
			final int i_sourceLocation = 1;
			
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			
			// Fails early if the caller asked for a type this production cannot build.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:functorDcl AST.");
			}
			
			if(!(childrenAST.length == 1))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:functorDcl expected 1 child(ren), "
					+ "but got " + childrenAST.length + ".");
			
			final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar" , "silver:compiler:definition:env:sourceLocation" };
			// Annotation names must match exactly and in this order, so index 0 is sourceGrammar
			// and index 1 is sourceLocation below.
			if(!Arrays.equals(anno_names, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:functorDcl expected "
					+ common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), "
					+ "but got " + common.Util.namesToString(anno_names, "none") + ".");
				
			final Object p_fn;
			
			Object fwrd_sourceGrammar;
			Object fwrd_sourceLocation;
			
			try {
				// The child is reified as a String; a failure is rethrown with the child name and
				// index so the error points at the faulting child.
				p_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"),childrenAST[0]);
				fwrd_sourceGrammar = null;
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:functorDcl", "fn" ,  1, i_fn, e);
			}
			
			try {
				// Annotation reification failures are wrapped with the annotation's name for the
				// same reason.
				fwrd_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), anno_values[i_sourceGrammar]);
				fwrd_sourceLocation = null;
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:functorDcl","silver:compiler:definition:env:sourceGrammar", e);
			}
			
			try {
				fwrd_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), anno_values[i_sourceLocation]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:functorDcl","silver:compiler:definition:env:sourceLocation", e);
			}
			// Uses the three-argument constructor, so the rebuilt node has a null origin and
			// isUniqueInvocation false.
			return new PfunctorDcl(p_fn, fwrd_sourceGrammar, fwrd_sourceLocation);
		}


		@Override
		public PfunctorDcl constructDirect(Object[] children, Object[] annotations) {
			int i = 0;
			final Object p_fn = children[i];
				// The counter is reset because annotations are indexed from 0 in their own array,
				// not after the children.
				i++;i = 0;
		final Object p_sourceGrammar = annotations[i];
		i++;
		final Object p_sourceLocation = annotations[i];
		i++;
			return new PfunctorDcl(p_fn, p_sourceGrammar, p_sourceLocation);
		}


					public String getName() { return "silver:compiler:extension:autoattr:functorDcl"; }
			@Override
		public common.RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() { return NAttributeDclInfo.nonterminalton; }
		
		/**
		 * Shows the signature with only the positional child; the annotations are counted by
		 * getAnnoCount.
		 */
		public String getTypeUnparse() { return "top::AttributeDclInfo ::= fn::String "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return PfunctorDcl.occurs_inh; }
		public String[] getChildTypes() { return PfunctorDcl.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PfunctorDcl.childInheritedAttributes; }
		
	}
	
	@Override
	public RTTIManager.Prodleton<PfunctorDcl> getProdleton() { return prodleton; }
	
								public static final common.NodeFactory<NAttributeDclInfo> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NAttributeDclInfo> {
		
		@Override
		public final NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context is not passed on, so nodes from this factory have a null origin;
			// children[0] is the name and annotations follow the order sourceGrammar,
			// sourceLocation.
			return new PfunctorDcl(
			
				children[0], annotations[0], annotations[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// A curried function type: one positional String parameter, then the named
			// sourceGrammar String and sourceLocation Location, returning AttributeDclInfo.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"sourceGrammar", "sourceLocation"}),new BaseTypeRep("String")),new BaseTypeRep("String")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}
		
		@Override
		public final String toString() { return "silver:compiler:extension:autoattr:functorDcl"; }
	}
	
	
}
