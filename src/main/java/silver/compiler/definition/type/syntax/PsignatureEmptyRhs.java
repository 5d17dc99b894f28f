/*
 * Builds and evaluates a signature node with two children: a signature left-hand side and a second
 * child of type CCEQ_t that matches the '::=' in the production's unparse form. The equations are
 * kept in static tables that every instance shares, and initProductionAttributeDefinitions fills
 * the unparse and typerep slots. A decorated node looks up these tables through getSynthesized and
 * related getters. Children are held as possibly unevaluated objects, forced on first access and
 * then cached. Factory builds instances from plain child and annotation arrays, while Prodleton
 * rebuilds them from ASTs after checking type, arity and annotations.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfunctionType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;

public final class PsignatureEmptyRhs extends NSignature {
	/**
	 * Child positions: decorated-node calls and the per-child tables are indexed by these, so they
	 * must stay 0 and 1 in constructor order.
	 */
	public static final int i_l = 0;
	public static final int i__G_0 = 1;
	/**
	 * Only the first child has a nonterminal type name here; the second entry is null.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:type:syntax:SignatureLHS",null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_signatureEmptyRhs;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NSignature.num_syn_attrs];
	/**
	 * Two rows, one per child; the static block allocates only row i_l, so row i__G_0 stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSignature.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, each -1.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by NSignatureLHS's inherited-attribute count so equations supplied for child l can
		// be stored by attribute index.
		childInheritedAttributes[i_l] = new Lazy[silver.compiler.definition.type.syntax.NSignatureLHS.num_inh_attrs];
	}

	/**
	 * Construct a new PsignatureEmptyRhs.
	 */
	public PsignatureEmptyRhs(final NOriginInfo emptyOriginInfo, boolean isUniqueInvoke, final Object a_childL, final Object a_childG0, final Object a_silver_core_location) {
		// The location annotation goes to the superclass; the children are stored unforced below.
		super(isUniqueInvoke, a_silver_core_location);
		this.childL = a_childL;
		this.childG0 = a_childG0;
	}

	/**
	 * Construct a new PsignatureEmptyRhs.
	 */
	public PsignatureEmptyRhs(final NOriginInfo emptyOriginInfo, final Object a_childL, final Object a_childG0, final Object a_silver_core_location) {
		// The origin-info argument is passed along the constructor chain but never stored, so
		// every constructor ends in the same five-argument body.
		this(emptyOriginInfo, false, a_childL, a_childG0, a_silver_core_location);
	}

	/**
	 * Construct a new PsignatureEmptyRhs.
	 */
	public PsignatureEmptyRhs(final boolean isUniqueInvoke, final Object a_childL, final Object a_childG0, final Object a_silver_core_location) {
		this(null, isUniqueInvoke, a_childL, a_childG0, a_silver_core_location);
	}

	/**
	 * Construct a new PsignatureEmptyRhs.
	 */
	public PsignatureEmptyRhs(final Object a_childL, final Object a_childG0, final Object a_silver_core_location) {
		// Shortest form, used by Factory, Prodleton and evalUndecorate: not unique-invoked and no
		// origin info.
		this(null, a_childL, a_childG0, a_silver_core_location);
	}

	private Object childL;
	/**
	 * Util.demand forces a possibly lazy child, and writing the result back into childL means
	 * later calls skip the forcing step.
	 */
	public final NSignatureLHS getChild_l() {
		NSignatureLHS result = (NSignatureLHS)Util.demand(childL);
		childL = result;
		return result;
	}
	private Object childG0;
	/**
	 * Same force-and-cache pattern as getChild_l, with a cast to TCCEQ_t.
	 */
	public final TCCEQ_t getChild__G_0() {
		TCCEQ_t result = (TCCEQ_t)Util.demand(childG0);
		childG0 = result;
		return result;
	}
	/**
	 * Forces the child at the given index; any index other than 0 or 1 returns null rather than
	 * throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_l();
			case 1: return getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Returns the stored child as-is, which may still be unevaluated if neither getter has run.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return childL;
			case 1: return childG0;
			default: return null;
		}
	}
	/**
	 * Neither child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }

	/**
	 * Reads the shared static table; a slot with no equation from
	 * initProductionAttributeDefinitions yields null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Rebuilds the node with the undecorated form of child 0 taken from the context, the second
	 * child as currently stored, and the same location annotation.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new silver.compiler.definition.type.syntax.PsignatureEmptyRhs(
			context.childUndecoratedLazy(0),
			childG0,
			anno_silver_core_location);
	}

	/**
	 * The production never forwards, so evalForward is an internal error if it is ever reached.
	 */
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:signatureEmptyRhs erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	/**
	 * Bound by the static num_local_attrs taken from Init.
	 */
	public final int getNumberOfLocalAttrs() { return this.num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() {
		return "silver:compiler:definition:type:syntax:signatureEmptyRhs";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
	}
	
	/**
	 * Until this runs, both synthesized slots below stay null and getSynthesized returns nothing
	 * for them.
	 */
	static void initProductionAttributeDefinitions() {
		// top.unparse = l.unparse ++ " ::="  ;
		synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Signature] = new Lazy() {
				
				// Appends " ::=" to child l's unparse using the String semigroup's append; for
				// example, an l unparse of "x" gives "x ::=".
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_l, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLHS), new StringCatter(" ::=")}, null);
				}
		};
		// top.typerep = appTypes(functionType(false, 0, []), case l.maybeType of just(t) -> [t] | nothing() -> [] end);
		synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_Signature] = new Lazy() {
				
				// Applies appTypes to a non-unique, zero-arity function type with no parameters,
				// plus a list of zero or one type taken from l.maybeType.
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The list argument is a Thunk, so the pattern match on l.maybeType runs only
					// if appTypes demands the list.
					return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new OriginContext(context.getNode(), null), new Object[]{new PfunctionType(false, Integer.valueOf(0), ConsCell.nil), new Thunk(
							new Thunk.Evaluable<ConsCell>() {
								
								public final ConsCell eval() {
									// Lazily decorates child l and reads its maybeType synthesized
									// attribute, which is the scrutinee of the match.
									Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() {
										
										public final NMaybe eval() {
											return (NMaybe)context.childDecorated(i_l).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_maybeType__ON__silver_compiler_definition_type_syntax_SignatureLHS);
										}
									});
									
									return (ConsCell)new Thunk(
											new Thunk.Evaluable<ConsCell>() {
												
												public final ConsCell eval() {
													// Raises a runtime error through Perror, but only
													// when the scrutinee is neither just nor nothing.
													Thunk<ConsCell> matchFail = new Thunk(
															new Thunk.Evaluable<ConsCell>() {
																
																public final ConsCell eval() {
																	return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax TypeExpr.sv:424:46\n")));
																}
															}
													);
													
													return new PatternLazy<NMaybe, ConsCell>() {
														
														// Dispatches on the production class: Pjust yields a
														// one-element list, Pnothing yields the empty list,
														// and anything else falls to matchFail; for example,
														// just(T) gives [T] and nothing() gives [].
														public final ConsCell eval(DecoratedNode context, final NMaybe scrutineeIter) {
															final NMaybe scrutineeNode = scrutineeIter;
															if (scrutineeNode instanceof Pjust) {
																	// Reads the payload of the just lazily, so the type
																	// itself is not forced merely to build the list.
																	Thunk<NType> pvT = new Thunk<NType>(
																			new Thunk.Evaluable<NType>() {
																				
																				public final NType eval() {
																					return (NType)Util.<NType>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
																				}
																			}
																	);
																	
																	return (ConsCell)new Thunk<ConsCell>(
																			new Thunk.Evaluable<ConsCell>() {
																				
																				public final ConsCell eval() {
																					new Thunk(
																						new Thunk.Evaluable<ConsCell>() {
																							
																							public final ConsCell eval() {
																								return (ConsCell)matchFail.eval();
																							}
																						}
																					);
																					
																					return (ConsCell)new Thunk(
																							new Thunk.Evaluable<ConsCell>() {
																								
																								public final ConsCell eval() {
																									// The list cell holds this thunk, so the type is
																									// forced only when a consumer reads the list head.
																									Thunk<NType> t = new Thunk(new Thunk.Evaluable<NType>() {
																										
																										public final NType eval() {
																											return (NType)pvT.eval();
																										}
																									});
																									
																									return new ConsCell(t, ConsCell.nil);
																								}
																							}
																					).eval();
																				}
																			}
																	).eval();
																}
															if (scrutineeNode instanceof Pnothing) {
																	return ConsCell.nil;
																}
															
															// Reached only when neither instanceof test above
															// matches.
															return (ConsCell)matchFail.eval();
														}
													}.eval(context, (NMaybe)matchExpr.eval());
												}
											}
									).eval();
								}
							}
					)}, null);
				}
		};
	}

	/**
	 * No length checks: children needs at least two entries and annotations at least one, or array
	 * indexing throws.
	 */
	public static final class Factory extends NodeFactory<NSignature> {
		public final NSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PsignatureEmptyRhs(children[0], children[1], annotations[0]);
		}
		/**
		 * Curried type SignatureLHS -> CCEQ_t -> Location -> Signature, where FunctionTypeRep(2,
		 * {"location"}) marks two positional parameters plus the named location annotation.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location", }), 
				new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS")), 
				new BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), 
				new BaseTypeRep("silver:core:Location")), 
				new BaseTypeRep("silver:compiler:definition:type:syntax:Signature"));
		}
		public final String toString() {
			return "silver:compiler:definition:type:syntax:signatureEmptyRhs";
		}
	}
	public final static NodeFactory<NSignature> factory = new Factory();

	public RTTIManager.Prodleton<PsignatureEmptyRhs> getProdleton() { return prodleton; }
	/**
	 * A single shared instance returned by every node's getProdleton.
	 */
	public final static RTTIManager.Prodleton<PsignatureEmptyRhs> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsignatureEmptyRhs> {
		/**
		 * Checks proceed in order (result type, child count, annotation names) before anything is
		 * reified, so a mismatched AST fails early with a SilverError.
		 */
		public PsignatureEmptyRhs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			int ia_silver_core_location = 0;
			// Unification with the expected Signature type must succeed, otherwise the AST would
			// be building the wrong nonterminal.
			if (!TypeRep.unify(resultType, new BaseTypeRep("silver:compiler:definition:type:syntax:Signature"))) {
				 throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + new BaseTypeRep("silver:compiler:definition:type:syntax:Signature").toString() + " production silver:compiler:definition:type:syntax:signatureEmptyRhs AST.");
			}
			
			// we can precheck the arguments arity here
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:signatureEmptyRhs expected 2 child(ren), but got " + childASTs.length + ".");
			}
			
			// check that exactly the expected annotations are given
			final String[] expectedAnnotationNames = {"silver:core:location", };
			// Arrays.equals requires the same names in the same order and count, so either no
			// annotations or any extra annotation fails this check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:signatureEmptyRhs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			// and reify all the children AND annotations
			Object childl = null;
			Object childBase1 = null;
			Object a_silver_core_location = null;
			
			// Each child is reified against its declared type, and a failure is rewrapped with the
			// child's name, the child count and its index to locate the error.
			try {
				childl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS"), childASTs[0]);
			} catch (SilverException we) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureEmptyRhs", "l", 2, 0, we);
			}
			try {
				childBase1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[1]);
			} catch (SilverException we) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureEmptyRhs", "_G_0", 2, 1, we);
			}
			
			try {
				// The location annotation is reified from annotationASTs[0], the only position
				// that can hold it after the name check.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException we) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:signatureEmptyRhs", "silver:core:location", we);
			}
			
			return new silver.compiler.definition.type.syntax.PsignatureEmptyRhs(childl, childBase1, a_silver_core_location);
		}
		/**
		 * Takes children positionally and resets the counter to 0 before reading annotations;
		 * unlike reify, it performs no type or arity checks.
		 */
		public PsignatureEmptyRhs constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object childl = children[counter];
			counter++;
			Object childBase1 = children[counter];
			counter++;
			counter = 0;
			Object ia_silver_core_location = annos[counter];
			counter++;
			
			return new silver.compiler.definition.type.syntax.PsignatureEmptyRhs(childl, childBase1, ia_silver_core_location);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:signatureEmptyRhs"; }
		public RTTIManager.Nonterminalton<NSignature> getNonterminalton() { return silver.compiler.definition.type.syntax.NSignature.nonterminalton; }
		public String getTypeUnparse() {
			// Declared shape of the production as text, with the second child shown only as its
			// '::=' literal.
			return "top::Signature ::= l::SignatureLHS '::=' ";
		}
		/**
		 * These counts must agree with getNumberOfChildren and the single location annotation
		 * checked in reify.
		 */
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		/**
		 * Exposes the same shared static table that the decorated-node getters use.
		 */
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
}
